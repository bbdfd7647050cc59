/*
 * Exercises the ingest router singleton at site 660 for patient 1011. Stored images and posted
 * notes must give URNs of the expected form. An image may link only to a note the site holds. The
 * command factory must refuse an unknown name, a wrong result class and parameter types that do
 * not exactly match a constructor. Image and note numbers are matched with \d+ rather than fixed
 * values.
 */
package gov.va.med.imaging.ingest;

import static org.junit.Assert.*;

import gov.va.med.PatientIdentifier;
import gov.va.med.RoutingToken;
import gov.va.med.imaging.AbstractImagingURN;
import gov.va.med.imaging.ImageURN;
import gov.va.med.imaging.core.CommandFactoryImpl;
import gov.va.med.imaging.core.interfaces.router.CommandFactory;
import gov.va.med.imaging.ingest.business.ImageIngestParameters;
import gov.va.med.imaging.tiu.PatientTIUNoteURN;
import gov.va.med.imaging.tiu.TIUItemURN;

import java.io.ByteArrayInputStream;
import java.util.Date;

import org.junit.Test;

public class IngestRouterImplTest
{
	/**
	 * These are exactly the constructor parameter types of PostTIUNoteWithImageCommandImpl, as
	 * getConstructor requires.
	 */
	private static final Class<?>[] LINK_TYPES = {AbstractImagingURN.class, PatientTIUNoteURN.class};

	private final IngestRouter router = IngestRouterImpl.getSingleton();
	/**
	 * A null context is enough, because the factory's lookup and construction never read it.
	 */
	private final CommandFactory commandFactory = new CommandFactoryImpl(null);

	private ImageURN storeImage(boolean createGroup)
	throws Exception
	{
		return router.storeImage(new RoutingToken("660"), new ByteArrayInputStream(new byte[]{1, 2, 3}),
			new ImageIngestParameters(new PatientIdentifier("1011"), "chest"), createGroup);
	}

	private PatientTIUNoteURN postTIUNote()
	throws Exception
	{
		return router.postTIUNote(new TIUItemURN("660", "8"), new PatientIdentifier("1011"), new TIUItemURN("660", "3"),
			new Date(), null, "Images from outside", new TIUItemURN("660", "1"));
	}

	@Test
	public void storeImageGivesEachImageItsOwnUrnAtTheSiteForThePatient()
	throws Exception
	{
		String first = storeImage(true).toString();
		String second = storeImage(false).toString();
		// With or without a group, the form is site-number-patient, such as
		// urn:vaimage:660-1-1011.
		assertTrue(first, first.matches("urn:vaimage:660-\\d+-1011"));
		assertTrue(second, second.matches("urn:vaimage:660-\\d+-1011"));
		// Two stores must not share an image number.
		assertNotEquals(first, second);
	}

	@Test
	public void postTIUNoteGivesAUrnAtTheSiteForThePatient()
	throws Exception
	{
		String note = postTIUNote().toString();
		assertTrue(note, note.matches("urn:vatiunote:660-\\d+-1011"));
	}

	@Test
	public void associateImageWithNoteLinksOnlyANoteTheSiteHolds()
	throws Exception
	{
		ImageURN image = storeImage(true);
		assertTrue(router.associateImageWithNote(image, postTIUNote()));
		// A note number the site never issued must give false rather than throw.
		assertFalse(router.associateImageWithNote(image, new PatientTIUNoteURN("660", "no-such-note", "1011")));
	}

	@Test
	public void ingestRouterTestFindsEachCommand()
	throws Exception
	{
		IngestRouterTest checks = new IngestRouterTest();
		// All arguments are null; the test passes if none of the three calls throws.
		checks.storeImage(null, null, null, true);
		checks.postTIUNote(null, null, null, null, null, null, null);
		checks.associateImageWithNote(null, null);
	}

	@Test
	public void factoryRefusesUnknownCommandWrongResultClassAndWrongParameterTypes()
	{
		assertFalse(commandFactory.isCommandSupported(Boolean.class, "NoSuchCommand", "", LINK_TYPES, new Object[2]));
		// Refused on result class: the command returns Boolean, which is not assignable to String.
		assertFalse(commandFactory.isCommandSupported(String.class, "PostTIUNoteWithImageCommand", "", LINK_TYPES, new Object[2]));
		// Refused on parameter types: getConstructor matches exactly, so ImageURN cannot stand in
		// for the declared AbstractImagingURN.
		assertFalse(commandFactory.isCommandSupported(Boolean.class, "PostTIUNoteWithImageCommand", "",
			new Class<?>[]{ImageURN.class, PatientTIUNoteURN.class}, new Object[2]));
		try
		{
			// Lookup fails, so createCommand throws IllegalArgumentException with the command name
			// in its message.
			commandFactory.createCommand(Boolean.class, "NoSuchCommand", "", LINK_TYPES, new Object[2]);
			fail("an unknown command was created");
		}
		catch(IllegalArgumentException x)
		{
			assertTrue(x.getMessage().contains("NoSuchCommand"));
		}
	}
}
