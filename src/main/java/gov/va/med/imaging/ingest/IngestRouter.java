package gov.va.med.imaging.ingest;

import gov.va.med.PatientIdentifier;
import gov.va.med.RoutingToken;
import gov.va.med.imaging.AbstractImagingURN;
import gov.va.med.imaging.ImageURN;
import gov.va.med.imaging.consult.ConsultURN;
import gov.va.med.imaging.core.interfaces.FacadeRouter;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.ingest.business.ImageIngestParameters;
import gov.va.med.imaging.tiu.PatientTIUNoteURN;
import gov.va.med.imaging.tiu.TIUItemURN;

import java.io.InputStream;
import java.util.Date;

/**
 * Facade component interface for ingestion points.
 * <br>
 * Ingestion is typically things like import an external image
 * into the VA or other community environment.
 * <br>
 * @see gov.va.med.imaging.core.interfaces.FacadeRouter
 */
public interface IngestRouter
extends FacadeRouter
{
	/**
	 * Store a single image.
	 * 
	 * @param routingToken Top-level routing token requesting image ingest.
	 * @param imageInputStream Input stream containing image data; e.g., 
	 * 		  connected to 
	 * 		  HttpServletRequest.getInputStream() or FileInputStream.
	 * @param imageIngestParameters ImageIngestParameters object containing
	 * 		  values to place on the image.
	 * @param createGroup If the input image should belong to a group.
	 * @return the URN of the stored image
	 * @throws MethodException
	 * @throws ConnectionException
	 */
	public ImageURN storeImage(
			RoutingToken routingToken, 
			InputStream imageInputStream,
			ImageIngestParameters imageIngestParameters,
			boolean createGroup)
	throws MethodException, ConnectionException;

    /**
     * Posts a TIU note for a patient.
     * 
     * @param noteUrn
     * @param patientIdentifier
     * @param locationUrn
     * @param noteDate
     * @param consultUrn
     * @param noteText
     * @param authorUrn
     * @return the URN of the posted patient note
     * @throws MethodException
     * @throws ConnectionException
     */
    public PatientTIUNoteURN postTIUNote(
    		TIUItemURN noteUrn,
    		PatientIdentifier patientIdentifier,
    		TIUItemURN locationUrn,
    		Date noteDate,
    		ConsultURN consultUrn,
    		String noteText,
    		TIUItemURN authorUrn)
	throws MethodException, ConnectionException;
    
    /**
     * Links an image to a TIU note.
     * 
     * @param imagingUrn
     * @param tiuNoteUrn
     * @return the command result
     * @throws MethodException
     * @throws ConnectionException
     */
    public Boolean associateImageWithNote(
    		AbstractImagingURN imagingUrn,
    		PatientTIUNoteURN tiuNoteUrn)
	throws MethodException, ConnectionException;
}
