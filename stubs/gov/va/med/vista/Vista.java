/*
 * Keeps each site's images, single-image groups, notes and image-to-note links in memory, with one
 * instance per site number. All of them are numbered from one per-site counter starting at 1, and
 * each change is logged.
 */
package gov.va.med.vista;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Stand-in for a site's VistA, the host system that holds images and TIU notes: it keeps them in memory.
 */
public class Vista
{
	private static final Map<String, Vista> sites = new HashMap<>();

	public static synchronized Vista get(String siteNumber)
	{
		return sites.computeIfAbsent(siteNumber, Vista::new);
	}

	private Logger logger = LogManager.getLogger(this.getClass());
	private Logger getLogger()
	{
		return this.logger;
	}

	private final String siteNumber;
	private int lastIen;
	private final Map<String, Object[]> images = new HashMap<>();
	private final Map<String, List<String>> groups = new HashMap<>();
	private final Map<String, Object[]> notes = new HashMap<>();
	private final Map<String, String> links = new HashMap<>();

	private Vista(String siteNumber)
	{
		this.siteNumber = siteNumber;
	}

	private String nextIen()
	{
		return String.valueOf(++lastIen);
	}

	public synchronized String addImage(String patientId, String description, byte[] image, boolean createGroup)
	{
		String imageIen = nextIen();
		images.put(imageIen, new Object[]{patientId, description, image});
		String kept = "image " + imageIen + " of " + image.length + " bytes for patient " + patientId + " ('" + description + "')";
		if(createGroup)
		{
			String groupIen = nextIen();
			groups.put(groupIen, List.of(imageIen));
			kept += " in group " + groupIen;
		}
		getLogger().info("Site " + siteNumber + " kept " + kept + ".");
		return imageIen;
	}

	public synchronized String addNote(
		String patientId, String titleId, String locationId, Date date, String consultId, String text, String authorId)
	{
		String noteIen = nextIen();
		notes.put(noteIen, new Object[]{patientId, titleId, locationId, date, consultId, text, authorId});
		getLogger().info("Site " + siteNumber + " kept note " + noteIen + " titled " + titleId + " for patient " + patientId
			+ " at location " + locationId + " by author " + authorId + " on " + date + ", consult " + consultId + ": '" + text + "'.");
		return noteIen;
	}

	public synchronized boolean linkImageToNote(String imageIen, String noteIen)
	{
		if(!images.containsKey(imageIen) || !notes.containsKey(noteIen))
		{
			return false;
		}
		links.put(imageIen, noteIen);
		getLogger().info("Site " + siteNumber + " linked image " + imageIen + " to note " + noteIen + ".");
		return true;
	}
}
