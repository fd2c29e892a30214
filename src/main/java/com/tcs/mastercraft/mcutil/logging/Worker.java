package com.tcs.mastercraft.mcutil.logging;

import com.tcs.mastercraft.mcutil.MasterCraftException;

import org.apache.log4j.Logger;

/**
 * Worker thread that takes elements from the log queue and writes them to the log.
 *
 */
public class Worker extends Thread {

  private static final Logger log = Logger.getLogger(Worker.class);
  private static long MINIMUM_OF_WORKERS = 5L;
  private static final int INITIAL_WORKER_COUNT = 11;

  public static long getMinimumOfWorkers() {

    return MINIMUM_OF_WORKERS;

  }

  public static void setMinimumOfWorkers(long iMinimumOfWorkers) {

    // This takes effect the next time an idle worker checks the count. Lowering it lets surplus
    // workers exit once they find the queue empty.
    MINIMUM_OF_WORKERS = iMinimumOfWorkers;

  }

  public static int getInitialWorkerCount() {

    return INITIAL_WORKER_COUNT;

  }
  private static long NUMBER_OF_WORKERS = 0;
  //Based on the log4j Levels the Switch Case constants are defined below.
  private static final int TRACE = 0;
  /**
   * These six values are switch keys for this class only, not log4j's own level numbers.
   */
  private static final int DEBUG = 1;
  private static final int INFO = 2;
  private static final int WARN = 3;
  private static final int ERROR = 4;
  private static final int FATAL = 5;
  //This define the Log Element that has to be processed
  private LogElement toBeLogged;

  public static long getNumberOfWorkers() {
    return NUMBER_OF_WORKERS;
  }

  @Override
  public void run() {

    // This counts running workers for the exit check below; only the idle branch decrements it.
    // Both change the count under the class lock, so workers starting together lose no count.
    synchronized (Worker.class) {
      NUMBER_OF_WORKERS++;
    }
    //Loop runs until the queue is empty and more than the minimum number of workers are alive

    while (true) {
      //Log the elements from the queue
      if (!Global.logQueue.isEmpty()) {

        synchronized (this) {
          toBeLogged = Global.logQueue.poll();
        }
        // The queue holds no nulls: a null means another worker took the last element after
        // this one saw the queue non-empty, so there is nothing to log.
        if (toBeLogged != null) {
          //Process and Log the Element
          processAndLogElement(toBeLogged);
        }
      } else {
        //Wait for 10 ms.
        synchronized (Worker.class) {
          // The count check and the decrement run under the class lock, so two idle workers cannot
          // both retire when only one is above the minimum. At or below the minimum a worker stays
          // alive and looks at the queue again after 10 ms.
          if (NUMBER_OF_WORKERS <= MINIMUM_OF_WORKERS) {
            try {
              Thread.sleep(10);
            } catch (InterruptedException exp) {
              throw new MasterCraftException("Worker Thread run method interrupted");
            }
          } else {
            NUMBER_OF_WORKERS--;
            break;
          }
        }
      }
    }
  }

  /**
   * This method process and log the element
   * @param iLogElement  elements to be processed and logged
   */
  public void processAndLogElement(LogElement iLogElement) {
    StringBuilder logMessage = new StringBuilder(0);
    long logConstant = iLogElement.getLogConstant();
    int level;

    // The long code is cast to int before matching, so a value outside int range wraps: 4294967299
    // becomes 3 and is logged as DEBUG_LOG. Codes not listed fall to TRACE with no prefix text, so
    // such messages begin with a space.
    switch ((int) logConstant) {
      case 3:
        logMessage.append("DEBUG_INFO DEBUG_LOG");
        level = DEBUG;
        break;
      case 1:
        logMessage.append("DEBUG_INFO ENTRY_LOG");
        level = INFO;
        break;
      case 2:
        logMessage.append("DEBUG_INFO EXIT_LOG");
        level = INFO;
        break;
      case 11:
        logMessage.append("DETAILED_INFO DETAILED_LOG");
        level = DEBUG;
        break;
      case 21:
        logMessage.append("DM_LAYER_INFO SQL_STMT_LOG");
        level = DEBUG;
        break;
      case 22:
        logMessage.append("DM_LAYER_INFO MANDATORY_LOG");
        level = ERROR;
        break;
      case 23:
        logMessage.append("DM_LAYER_INFO SQL_ERROR_LOG");
        level = ERROR;
        break;
      case 24:
        logMessage.append("DM_LAYER_INFO VERSION_MISMATCH_LOG");
        level = WARN;
        break;
      case 25:
        logMessage.append("DM_LAYER_INFO SOFT_DELETED_LOG");
        level = WARN;
        break;
      case 26:
        logMessage.append("DM_LAYER_INFO NO_DATA_FOUND_LOG");
        level = ERROR;
        break;
      case 27:
        logMessage.append("DM_LAYER_INFO DOMAIN_ERROR_LOG");
        level = ERROR;
        break;
      case 31:
        logMessage.append("PERFORMANCE_INFO RESPONSE_TIME");
        level = DEBUG;
        break;
      case 51:
        logMessage.append("CUSTOM_INFO CUSTOM_LOG");
        level = DEBUG;
        break;
      case 54:
        logMessage.append("CUSTOM_INFO WARNING_LOG");
        level = WARN;
        break;
      case 53:
        logMessage.append("CUSTOM_INFO FATAL_ERROR_LOG");
        level = FATAL;
        break;
      case 52:
        logMessage.append("CUSTOM_INFO ERROR_LOG");
        level = ERROR;
        break;
      default:
        level = TRACE;
    }
    // Each part is followed by one space. For code 22, class id 7, method id and performance value
    // -1, and error text x, the message is "DM_LAYER_INFO MANDATORY_LOG 7 x " with a trailing
    // space.
    logMessage.append(" ");
    long longValue;
    longValue = iLogElement.getClassId();
    // -1 marks an absent value and is left out of the message; 0 is printed.
    if (longValue != -1) {
      logMessage.append(longValue);
      logMessage.append(" ");
    }
    longValue = iLogElement.getMethodId();
    if (longValue != -1) {
      logMessage.append(longValue);
      logMessage.append(" ");
    }
    longValue = iLogElement.getPerformanceLogValue();
    if (longValue != -1) {
      logMessage.append(longValue);
      logMessage.append(" ");
    }
    StringBuilder stringValue = iLogElement.getErrMsg1();
    if (stringValue != null) {
      logMessage.append(stringValue);
      logMessage.append(" ");
    }
    Throwable throwable = iLogElement.getExceptionObj();
    Object[] objectArray = iLogElement.getObjects();
    // Extra objects are logged one entry each after the main message at the same level, and null
    // entries are skipped.
    switch (level) {
      case TRACE:
        if (throwable == null) {
          log.trace(logMessage);
        } else {
          log.trace(logMessage, throwable);
        }
        if (objectArray != null) {
          for (Object obj : objectArray) {
            if (obj != null) {
              log.trace(obj.toString());
            }
          }
        }
        break;
      case DEBUG:
        if (throwable == null) {
          log.debug(logMessage);
        } else {
          log.debug(logMessage, throwable);
        }
        if (objectArray != null) {
          for (Object obj : objectArray) {
            if (obj != null) {
              log.debug(obj.toString());
            }
          }
        }
        break;
      case INFO:
        if (throwable == null) {
          log.info(logMessage);
        } else {
          log.info(logMessage, throwable);
        }
        if (objectArray != null) {
          for (Object obj : objectArray) {
            if (obj != null) {
              log.info(obj.toString());
            }
          }
        }
        break;
      case WARN:
        if (throwable == null) {
          log.warn(logMessage);
        } else {
          log.warn(logMessage, throwable);
        }
        if (objectArray != null) {
          for (Object obj : objectArray) {
            if (obj != null) {
              log.warn(obj.toString());
            }
          }
        }
        break;
      case ERROR:
        if (throwable == null) {
          log.error(logMessage);
        } else {
          log.error(logMessage, throwable);
        }
        if (objectArray != null) {
          for (Object obj : objectArray) {
            if (obj != null) {
              log.error(obj.toString());
            }
          }
        }
        break;
      case FATAL:
        if (throwable == null) {
          log.fatal(logMessage);
        } else {
          log.fatal(logMessage, throwable);
        }
        if (objectArray != null) {
          for (Object obj : objectArray) {
            if (obj != null) {
              log.fatal(obj.toString());
            }
          }
        }
        break;
      default:
        break;
    }
    
  }
}
