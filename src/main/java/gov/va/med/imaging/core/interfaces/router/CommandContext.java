/*
 * Lets a command be run by its router. AbstractFacadeRouterImpl implements this by calling
 * callSynchronously on the caller's thread.
 */
package gov.va.med.imaging.core.interfaces.router;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

/**
 * The router that commands run in.
 */
public interface CommandContext
{
	public <R> R doSynchronously(Command<R> command)
	throws MethodException, ConnectionException;
}
