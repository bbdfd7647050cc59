/*
 * Implements each ingest operation by asking the router's command factory for a named command,
 * passing the result type, the command name, an empty version string, and parallel arrays of
 * parameter types and argument values. It then runs that command synchronously through the router
 * and returns its typed result. One shared instance is created lazily by getSingleton, so callers
 * reach all three operations through the same router object.
 */
package gov.va.med.imaging.ingest;

import gov.va.med.PatientIdentifier;
import gov.va.med.RoutingToken;
import gov.va.med.imaging.AbstractImagingURN;
import gov.va.med.imaging.ImageURN;
import gov.va.med.imaging.consult.ConsultURN;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.core.interfaces.router.AbstractFacadeRouterImpl;
import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.ingest.business.ImageIngestParameters;
import gov.va.med.imaging.tiu.PatientTIUNoteURN;
import gov.va.med.imaging.tiu.TIUItemURN;
import gov.va.med.imaging.transactioncontext.TransactionContextFactory;

import java.io.InputStream;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *  IngestRouterImpl is a facade router that creates ingest commands and runs them synchronously.
 */
@SuppressWarnings("unused")
public class IngestRouterImpl
extends AbstractFacadeRouterImpl
implements IngestRouter 
{
	private static IngestRouterImpl singleton;
	
	/**
	 * Synchronized so that concurrent first calls cannot create two instances; after the first
	 * call every caller receives the same object.
	 */
	public static synchronized IngestRouter getSingleton()
	{
		if(singleton == null)
		{
			singleton = new IngestRouterImpl();
		}
		return singleton;
	}
	
	private Logger logger = LogManager.getLogger(this.getClass());
	private Logger getLogger()
	{
		return this.logger;
	}
	
	/**
	 * Protected rather than public, so instances normally come from getSingleton, while subclasses
	 * can still construct one.
	 */
	protected IngestRouterImpl() 
	{
		super();
	}

	/* 
	 * Invokes the router to store an image
	 */
	@Override
	public ImageURN storeImage(
			RoutingToken routingToken, 
			InputStream imageInputStream,
			ImageIngestParameters imageIngestParameters, 
			boolean createGroup)
			throws MethodException, ConnectionException 
	{

		// The Class array and the Object array are matched by position, so a new parameter must be
		// added to both at the same index; boolean.class names the primitive type while
		// createGroup is autoboxed into the Object array.
		Command<ImageURN> command =
            getCommandFactory().createCommand(
                ImageURN.class, 
                /*commandName  */"PostIngestImageCommand", 
                /*versionString*/"", 
            		new Class[]{RoutingToken.class, InputStream.class, ImageIngestParameters.class, boolean.class}, 
            		new Object[]{routingToken, imageInputStream, imageIngestParameters, createGroup});
        TransactionContextFactory.get();
        // Runs the command on the calling thread and returns its result, typed by the
        // ImageURN.class given to the factory.
        return getRouter().doSynchronously(command);
	}

	/* 
	 * Invokes the router to post a TIU note
	 */
	@Override
	public PatientTIUNoteURN postTIUNote(
			TIUItemURN noteUrn, 
			PatientIdentifier patientIdentifier,
			TIUItemURN locationUrn, Date noteDate, 
			ConsultURN consultUrn, String noteText,
			TIUItemURN authorUrn)
			throws MethodException, ConnectionException 
	{

		// Seven argument types are listed in parameter order; the three TIUItemURN entries are
		// told apart only by position, so note, location and author must stay in this order in
		// both arrays.
		Command<PatientTIUNoteURN> command =
            getCommandFactory().createCommand(
                PatientTIUNoteURN.class, 
                /*commandName  */"PostTIUNoteCommand", 
                /*versionString*/"", 
            		new Class[]{TIUItemURN.class, PatientIdentifier.class, TIUItemURN.class, Date.class, 
            			ConsultURN.class, String.class, TIUItemURN.class}, 
            		new Object[]{noteUrn, patientIdentifier, locationUrn, noteDate, consultUrn, noteText, authorUrn});
        TransactionContextFactory.get();
        return getRouter().doSynchronously(command);
	}

	/* 
	 * Invokes the router to link an image to a note
	 */
	@Override
	public Boolean associateImageWithNote(
			AbstractImagingURN imagingUrn, 
			PatientTIUNoteURN tiuNoteUrn)
			throws MethodException, ConnectionException 
	{

		// The result type is Boolean, so the outcome of linking comes back as a boxed value rather
		// than a URN.
		Command<Boolean> command =
            getCommandFactory().createCommand(
                Boolean.class, 
                /*commandName  */"PostTIUNoteWithImageCommand", 
                /*versionString*/"", 
            		new Class[]{AbstractImagingURN.class, PatientTIUNoteURN.class}, 
            		new Object[]{imagingUrn, tiuNoteUrn});
        TransactionContextFactory.get();
        return getRouter().doSynchronously(command);
	}

}
