/*
 * Names a stored image. toString joins the site, image number and patient; for example, site 660,
 * image 4 and patient 1011 give urn:vaimage:660-4-1011.
 */
package gov.va.med.imaging;

/**
 * Names a stored image.
 */
public class ImageURN
extends AbstractImagingURN
{
	public ImageURN(String originatingSiteId, String imagingIdentifier, String patientId)
	{
		super(originatingSiteId, imagingIdentifier, patientId);
	}

	@Override
	public String toString()
	{
		return "urn:vaimage:" + getOriginatingSiteId() + "-" + getImagingIdentifier() + "-" + getPatientId();
	}
}
