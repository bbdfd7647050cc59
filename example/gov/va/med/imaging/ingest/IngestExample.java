/*
 * Posts one TIU note for the site and patient given in the first two arguments, using the third as
 * its text, through the ingest router singleton. It then stores each remaining argument as an
 * image file and links that image to the note, printing each URN. The title, location and author
 * are TIU items at that same site with fixed item ids. Any failure propagates out of main and ends
 * the run.
 */
package gov.va.med.imaging.ingest;

import gov.va.med.PatientIdentifier;
import gov.va.med.RoutingToken;
import gov.va.med.imaging.ImageURN;
import gov.va.med.imaging.ingest.business.ImageIngestParameters;
import gov.va.med.imaging.tiu.PatientTIUNoteURN;
import gov.va.med.imaging.tiu.TIUItemURN;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Date;

/**
 * Posts a TIU note for a patient at a site, then stores each image file and links it to the note.
 * Arguments: site, patient, note text, image files.
 */
public class IngestExample
{
	public static void main(String[] args)
	throws Exception
	{
		RoutingToken routingToken = new RoutingToken(args[0]);
		PatientIdentifier patient = new PatientIdentifier(args[1]);
		// The same args[0] serves as the site for the routing token and for all three TIU items.
		TIUItemURN title = new TIUItemURN(args[0], "8");
		TIUItemURN location = new TIUItemURN(args[0], "3");
		TIUItemURN author = new TIUItemURN(args[0], "1");
		Date noteDate = new Date();

		IngestRouterTest checks = new IngestRouterTest();
		checks.storeImage(routingToken, null, null, true);
		checks.postTIUNote(title, patient, location, noteDate, null, args[2], author);
		checks.associateImageWithNote(null, null);

		IngestRouter router = IngestRouterImpl.getSingleton();
		PatientTIUNoteURN note = router.postTIUNote(title, patient, location, noteDate, null, args[2], author);
		System.out.println("Note " + note);
		// Arguments from index 3 on are image file paths. With exactly three arguments the note is
		// posted and no image is stored.
		for(int i = 3; i < args.length; i++)
		{
			// Try-with-resources closes each file after its store and link, even when either call
			// throws.
			try(InputStream imageInputStream = new FileInputStream(args[i]))
			{
				// The file path doubles as the image's description.
				ImageURN image = router.storeImage(routingToken, imageInputStream, new ImageIngestParameters(patient, args[i]), true);
				System.out.println("Image " + image + " linked to note: " + router.associateImageWithNote(image, note));
			}
		}
	}
}
