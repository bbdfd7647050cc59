package gov.va.med.imaging.core.interfaces.router;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

/**
 * A unit of work that a router runs and that gives a result.
 */
public interface Command<R>
{
	/**
	 * CommandFactoryImpl checks the declared return type of this method against the requested
	 * result class.
	 */
	public R callSynchronously()
	throws MethodException, ConnectionException;
}
