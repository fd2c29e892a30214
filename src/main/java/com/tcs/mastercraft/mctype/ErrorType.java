package com.tcs.mastercraft.mctype;

/**
 * The kind of error check a service asks for; passed to executeWarningCheck.
 */
public class ErrorType {
}
