/*
 * Checks that the command factory reports support for each command the ingest router asks for.
 * Each public method mirrors an IngestRouter method: it logs the command name and parameter types,
 * then calls isCommandSupported with the same result type, command name, empty version string,
 * type array and argument values that IngestRouterImpl passes to createCommand. When the answer is
 * false it throws ValidationException. Because the names and type lists are repeated literally, a
 * change to a command in IngestRouterImpl has to be copied here or the two will diverge.
 */
package gov.va.med.imaging.ingest;

import gov.va.med.imaging.core.CommandFactoryImpl;
import gov.va.med.imaging.core.interfaces.router.CommandFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Checks that the commands behind each IngestRouter method
 * are supported by the command factory.
 */
public class IngestRouterTest
{
    private Logger logger = LogManager.getLogger(this.getClass());
    private Logger getLogger()
    {
        return this.logger;
    }

    /**
     * Created once per instance and used by all three checks below.
     */
    private CommandFactory commandFactory = new CommandFactoryImpl(null);
    private CommandFactory getCommandFactory()
    {
    	return this.commandFactory;
    }
    
	public void storeImage( 
		gov.va.med.RoutingToken routingToken
		, java.io.InputStream imageInputStream
		, gov.va.med.imaging.ingest.business.ImageIngestParameters imageIngestParameters
		, boolean createGroup
	) 
		throws gov.va.med.exceptions.ValidationException
	{
        getLogger().info("Searching for command 'PostIngestImageCommand' and parameters '" +
        		"gov.va.med.RoutingToken, java.io.InputStream, gov.va.med.imaging.ingest.business.ImageIngestParameters, boolean" 
        		+ "'.");
        // The type array lists boolean.class, not Boolean.class, so that it matches the types
        // IngestRouterImpl passes for this same command.
        boolean result = 
		getCommandFactory().isCommandSupported(gov.va.med.imaging.ImageURN.class, "PostIngestImageCommand", "", 
			 			 		new Class<?>[]{gov.va.med.RoutingToken.class, java.io.InputStream.class, gov.va.med.imaging.ingest.business.ImageIngestParameters.class, boolean.class},
			 			 		new Object[]{ routingToken
			 			, imageInputStream
			 			, imageIngestParameters
			 			, createGroup
			 			});

        // On false, the exception names both the command and the calling method and repeats the
        // type list, so the failing lookup can be identified from the message alone.
        if(result == false) 
        {
        	throw new gov.va.med.exceptions.ValidationException(
        		"Cannot create command 'PostIngestImageCommand' in method 'storeImage' with parameters '" + 
        		"gov.va.med.RoutingToken, java.io.InputStream, gov.va.med.imaging.ingest.business.ImageIngestParameters, boolean" + "'.");
        }
	}
    
	public void postTIUNote( 
		gov.va.med.imaging.tiu.TIUItemURN noteUrn
		, gov.va.med.PatientIdentifier patientIdentifier
		, gov.va.med.imaging.tiu.TIUItemURN locationUrn
		, java.util.Date noteDate
		, gov.va.med.imaging.consult.ConsultURN consultUrn
		, java.lang.String noteText
		, gov.va.med.imaging.tiu.TIUItemURN authorUrn
	) 
		throws gov.va.med.exceptions.ValidationException
	{
        getLogger().info("Searching for command 'PostTIUNoteCommand' and parameters '" +
        		"gov.va.med.imaging.tiu.TIUItemURN, gov.va.med.PatientIdentifier, gov.va.med.imaging.tiu.TIUItemURN, java.util.Date, gov.va.med.imaging.consult.ConsultURN, java.lang.String, gov.va.med.imaging.tiu.TIUItemURN" 
        		+ "'.");
        // The result type is PatientTIUNoteURN, and the seven types follow postTIUNote's parameter
        // order, including the three TIUItemURN slots that are distinguished only by position.
        boolean result = 
		getCommandFactory().isCommandSupported(gov.va.med.imaging.tiu.PatientTIUNoteURN.class, "PostTIUNoteCommand", "", 
			 			 		new Class<?>[]{gov.va.med.imaging.tiu.TIUItemURN.class, gov.va.med.PatientIdentifier.class, gov.va.med.imaging.tiu.TIUItemURN.class, java.util.Date.class, gov.va.med.imaging.consult.ConsultURN.class, java.lang.String.class, gov.va.med.imaging.tiu.TIUItemURN.class},
			 			 		new Object[]{ noteUrn
			 			, patientIdentifier
			 			, locationUrn
			 			, noteDate
			 			, consultUrn
			 			, noteText
			 			, authorUrn
			 			});

        if(result == false) 
        {
        	throw new gov.va.med.exceptions.ValidationException(
        		"Cannot create command 'PostTIUNoteCommand' in method 'postTIUNote' with parameters '" + 
        		"gov.va.med.imaging.tiu.TIUItemURN, gov.va.med.PatientIdentifier, gov.va.med.imaging.tiu.TIUItemURN, java.util.Date, gov.va.med.imaging.consult.ConsultURN, java.lang.String, gov.va.med.imaging.tiu.TIUItemURN" + "'.");
        }
	}
    
	public void associateImageWithNote( 
		gov.va.med.imaging.AbstractImagingURN imagingUrn
		, gov.va.med.imaging.tiu.PatientTIUNoteURN tiuNoteUrn
	) 
		throws gov.va.med.exceptions.ValidationException
	{
        getLogger().info("Searching for command 'PostTIUNoteWithImageCommand' and parameters '" +
        		"gov.va.med.imaging.AbstractImagingURN, gov.va.med.imaging.tiu.PatientTIUNoteURN" 
        		+ "'.");
        // Checked against java.lang.Boolean as the result type, the same class IngestRouterImpl
        // uses when creating this command.
        boolean result = 
		getCommandFactory().isCommandSupported(java.lang.Boolean.class, "PostTIUNoteWithImageCommand", "", 
			 			 		new Class<?>[]{gov.va.med.imaging.AbstractImagingURN.class, gov.va.med.imaging.tiu.PatientTIUNoteURN.class},
			 			 		new Object[]{ imagingUrn
			 			, tiuNoteUrn
			 			});

        // Nothing is returned on success; the method simply completes, so only a thrown
        // ValidationException signals an unsupported command.
        if(result == false) 
        {
        	throw new gov.va.med.exceptions.ValidationException(
        		"Cannot create command 'PostTIUNoteWithImageCommand' in method 'associateImageWithNote' with parameters '" + 
        		"gov.va.med.imaging.AbstractImagingURN, gov.va.med.imaging.tiu.PatientTIUNoteURN" + "'.");
        }
	}
    
}
