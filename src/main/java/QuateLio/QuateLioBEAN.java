/*
 * Bean that copies settings from ServerContext in initialize and pushes them back onto a thread's
 * context in populateThreadSpecificContext, so initialize must run first. executeWarningCheck
 * checks each pending warning against the client's ignored-warnings list. The first warning with
 * no match rolls back the transaction. If nothing was rolled back, logIgnoredWarnings writes the
 * ignored warnings to a table over JDBC. The context's message array is then replaced with a copy
 * that lacks the warnings matched so far.
 */
package QuateLio;

import com.tcs.mastercraft.mctype.ErrorType;
import com.tcs.mastercraft.mctype.MasterCraftClientContext;
import com.tcs.mastercraft.mctype.ServerContext;
import com.tcs.mastercraft.mctype.ThreadSpecificContext;
import com.tcs.mastercraft.mctype.errlib.Message;
import com.tcs.mastercraft.mctype.errlib.MessageArray;
import com.tcs.mastercraft.mcutil.MasterCraftException;
import com.tcs.mastercraft.mcutil.UtsErrorMessage;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import javax.persistence.EntityManager;

public class QuateLioBEAN implements QuateLioBEAN_INTERFACE {

	/**
	 * Set by initialize and reapplied to each thread's context; if it is null,
	 * populateThreadSpecificContext leaves the data directory alone.
	 */
	private String dataDir; 
	private static final long CLASS_IDENTIFIER =  16689L;
	private boolean bIsPrintEnabled = false;
	/**
	 * Message file used by UtsErrorMessage.showMsg until initialize loads the configured one.
	 */
	private String sErrMsgFileName = "ShortErrorList";
	private transient boolean isPerformanceInfoEnabled;


	private EntityManager entityManager;


	public EntityManager getEntityManager()
	{
		return this.entityManager;
	}

	public void setEntityManager(EntityManager entityManager)
	{
		this.entityManager=entityManager;
	}

	
	/**
	 * If setting the context fails, the error is rethrown wrapped in an unchecked exception, and
	 * the print, file and performance fields keep their defaults.
	 */
	public void initialize()
	{
		ServerContext.customInfo(51, " Entering function 'initialize () : returns void' of class QuateLioBEAN ");
		try {
			ServerContext.setPOJOContext();
			dataDir = ServerContext.getDataDir(); 
		}catch(Exception e) {
			
			String errMsg = " Error encountered while Setting the Bean Context of the ServerContext class "
				+ "in the funtion 'initialize () : returns void' ";

		MasterCraftException mce = new MasterCraftException(errMsg, e);
		throw mce;
		}
		bIsPrintEnabled = ServerContext.isPrintEnabled();
		sErrMsgFileName = ServerContext.getErrMsgFile();
		isPerformanceInfoEnabled = ServerContext.isPerformanceInfoEnabled();
		ServerContext.customInfo(51, "Returning from function 'initialize () : returns void' of class QuateLioBEAN ");
	}

	
	public void executeWarningCheck(ErrorType errorType) 
	{
		Vector msgVector = new Vector();
		// Working copy of all messages: matched warnings are removed from it, and it becomes the
		// context's array at the end.
		MessageArray array = new MessageArray();
		array.addAll(ServerContext.getMessageArray());

		int size = ServerContext.getMessageArray().nElem();
		int i = 0;
		for (i = 0; i < size; i++){
			Message messg = ServerContext.getMessageArray().get(i);
			// message type 2 marks a warning
			if (messg.getMessageType() == 2) 
			{
				msgVector.addElement(messg);
			}
		}

		int warVectorSize = msgVector.size();

		Vector ignoredWarnings = ServerContext.getServerContextObject().getMasterCraftClientContext()
			.getIgnoredWarnings();

		int ignoredWarSize = ignoredWarnings.size();

		int j = 0;
		int exists = 0;

		// Each warning needs an ignored entry with the same code and the same rendered text. For
		// example, a warning with code 5 whose text equals that of ignored code 5 is dropped. A
		// different text, or no code 5 in the list, rolls back and stops checking the remaining
		// warnings.
		warnings: for (j = 0; j < warVectorSize; j++){
				Message msg = (Message) msgVector.elementAt(j);
				int newWarningCode = msg.getCode();
				Vector tmpVecNew = new Vector();
				tmpVecNew.addElement(msg);
				int k = 0;
				// Reset for each warning so that a match on an earlier warning does not carry
				// over.
				exists = 0;

			ignored: for(k = 0; k < ignoredWarSize; k++){
				Message ignoredMsg = (Message) ignoredWarnings.elementAt(k);
				Vector tmpVecIgnored = new Vector();
				tmpVecIgnored.addElement(ignoredMsg);
				int ignoredWarningCode = ignoredMsg.getCode();

				if (newWarningCode == ignoredWarningCode)
				{
					// Two messages can share a code but read differently, so both are rendered
					// through the same message file and compared as strings.
					String ignoredWarningDescription = UtsErrorMessage.showMsg(tmpVecIgnored
							,sErrMsgFileName);
					String newWarningDescription = UtsErrorMessage.showMsg
						(tmpVecNew,sErrMsgFileName);

					if (newWarningDescription.equals(ignoredWarningDescription)) {
						array.remove(array.indexOf(msg));
						exists = 1;
						break ignored;
					}
					else {

						ServerContext.customInfo(51, "About to Abort");
						ServerContext.rollBack();
						break warnings;
					}
				}
			}
			// Still 0 when no ignored entry shared the code, which includes an empty ignored list.
			if (exists == 0){

				ServerContext.customInfo(51, "About to Abort");
				ServerContext.rollBack();
				break warnings;
			}
		}
		try{
			// With no warnings at all nothing is rolled back, so logging still runs.
			if (!ServerContext.isRollbacked())
			{
				logIgnoredWarnings();
			}
		}
		catch(Exception e) {

			String errMsg = "Error in logging ignored warnings to Tbl_ignoredWarnings";

		MasterCraftException mce = new MasterCraftException(errMsg, e);
		throw mce;
		}
		// Also runs after a rollback. It restores the messages that logIgnoredWarnings cleared,
		// minus the matched warnings.
		ServerContext.setMessageArray(array);
	}


	/**
	 * Inserts one row with user, service, transaction, timestamp and the combined rendered text of
	 * every ignored warning; the text is empty when the list is null or empty.
	 */
	public void logIgnoredWarnings (){

		int retcode = 0;
		String warning = "";
		Vector ignoredWarningsVector = ServerContext.getServerContextObject().getMasterCraftClientContext().
				getIgnoredWarnings();
		if ((ignoredWarningsVector != null) && (ignoredWarningsVector.size() != 0))
		{
			warning = UtsErrorMessage.showMsg(ignoredWarningsVector,sErrMsgFileName);
		}

		String insert = " INSERT INTO Tbl_ignoredWarnings VALUES (?, ?, ?, ?, ? );";

		String userId = ServerContext.getServerContextObject().getMasterCraftClientContext().getUserId().toString();

		Object serviceId = ServerContext.getServerContextObject().getMasterCraftClientContext().getServiceId();

		String transactionId = ServerContext.getServerContextObject().getMasterCraftClientContext().getTransactionId().toString();

		String appTimeStamp = ServerContext.getServerContextObject().getMasterCraftClientContext().
				getAppTimeStamp().toString();

		// The statement is closed whether the insert succeeds or fails.
		try(PreparedStatement pstmt = ServerContext.getJDBCHandle().
				prepareStatement(insert)){
			pstmt.setString(1, userId);
			pstmt.setObject(2, serviceId);
			pstmt.setString(3, transactionId);
			pstmt.setString(4, appTimeStamp);
			pstmt.setString(5, warning);
			pstmt.executeUpdate();
		}catch(SQLException ex){

			retcode = ex.getErrorCode();

			// table-not-found error codes of the supported databases
			if ((retcode == 942) || 
					(retcode == 50002))
			{
				ServerContext.customInfo(23, 
						"Table not found Tbl_ignoredWarnings");
			}
			String errMsg = "Error in logging ignored warnings to Tbl_ignoredWarnings";

		MasterCraftException mce = new MasterCraftException(errMsg, ex);
		throw mce;
		}
		// Reached only after a successful insert.
		ServerContext.clearMessages();
	}

	
	/**
	 * Returns true when tctx is null or remote; in that case no thread context is installed and
	 * the messages are cleared instead.
	 */
	public boolean populateThreadSpecificContext(ThreadSpecificContext tctx)
	{
		boolean jdbcCloseFlag = false;

		if((tctx !=null) && (tctx.getRemoteInd())){
			
	
			MasterCraftClientContext mcClientContext = tctx.getMasterCraftClientContext();
			ServerContext.getServerContextObject().setMasterCraftClientContext(mcClientContext);

			// A remote context contributes only its client context, and nulling it sends control
			// to the branch that clears messages and sets the flag.
			tctx = null;
		}
		ServerContext.setPrintEnabled(bIsPrintEnabled);
		ServerContext.setErrMsgFile(sErrMsgFileName);

		if (tctx != null){
			ServerContext.setServerContextObject(tctx);
		}
		else{
			ServerContext.clearMessages();

			jdbcCloseFlag = true;
		}

		if(dataDir != null){
			ServerContext.setDataDir(dataDir);
		}
		return jdbcCloseFlag;
	}
}
