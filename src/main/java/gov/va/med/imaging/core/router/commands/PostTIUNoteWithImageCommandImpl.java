/*
 * Links an image to a note at the site of the image URN, passing the image number and the note's
 * item id, and returns that site's Boolean answer. The note URN's own site id is not read.
 */
package gov.va.med.imaging.core.router.commands;

import gov.va.med.imaging.AbstractImagingURN;
import gov.va.med.imaging.core.interfaces.router.Command;
import gov.va.med.imaging.tiu.PatientTIUNoteURN;
import gov.va.med.vista.Vista;

/**
 * Links an image to a TIU note at the image's site.
 */
public class PostTIUNoteWithImageCommandImpl
implements Command<Boolean>
{
	private final AbstractImagingURN imagingUrn;
	private final PatientTIUNoteURN tiuNoteUrn;

	public PostTIUNoteWithImageCommandImpl(AbstractImagingURN imagingUrn, PatientTIUNoteURN tiuNoteUrn)
	{
		this.imagingUrn = imagingUrn;
		this.tiuNoteUrn = tiuNoteUrn;
	}

	@Override
	public Boolean callSynchronously()
	{
		return Vista.get(imagingUrn.getOriginatingSiteId()).linkImageToNote(imagingUrn.getImagingIdentifier(), tiuNoteUrn.getItemId());
	}
}
