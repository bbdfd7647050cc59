/*
 * Reads the whole image stream into memory and stores the bytes, with the patient and description,
 * at the site named by the routing token. It returns an ImageURN built from that site, the image
 * number the site gives back, and the patient. The stream is read to its end but not closed, so
 * the caller still owns it.
 */
package gov.va.med.imaging.core.router.commands;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.ImageURN;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.ingest.business.ImageIngestParameters;
import gov.va.med.vista.Vista;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stores an image at the routing token's site for the parameters' patient.
 */
public class PostIngestImageCommandImpl
implements Command<ImageURN>
{
	private final RoutingToken routingToken;
	private final InputStream imageInputStream;
	private final ImageIngestParameters imageIngestParameters;
	private final boolean createGroup;

	public PostIngestImageCommandImpl(
		RoutingToken routingToken, InputStream imageInputStream, ImageIngestParameters imageIngestParameters, boolean createGroup)
	{
		this.routingToken = routingToken;
		this.imageInputStream = imageInputStream;
		this.imageIngestParameters = imageIngestParameters;
		this.createGroup = createGroup;
	}

	@Override
	public ImageURN callSynchronously()
	throws MethodException
	{
		String site = routingToken.getSiteNumber();
		String patientId = imageIngestParameters.getPatientIdentifier().getValue();
		byte[] image;
		try
		{
			// readAllBytes blocks until the end of the stream.
			image = imageInputStream.readAllBytes();
		}
		catch(IOException x)
		{
			// The MethodException carries only the IOException's message, not the exception itself
			// as its cause.
			throw new MethodException("Cannot read the image for site " + site + ": " + x.getMessage());
		}
		// createGroup is passed through unchanged to the site's addImage.
		String imageIen = Vista.get(site).addImage(patientId, imageIngestParameters.getDescription(), image, createGroup);
		return new ImageURN(site, imageIen, patientId);
	}
}
