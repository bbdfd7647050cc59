package gov.va.med.imaging.ingest;

import static org.junit.Assert.*;

import gov.va.med.imaging.AbstractImagingURN;
import gov.va.med.imaging.core.CommandFactoryImpl;
import gov.va.med.imaging.core.interfaces.router.CommandFactory;
import gov.va.med.imaging.tiu.PatientTIUNoteURN;

import org.junit.Test;

public class IngestRouterImplTest
{
	private static final Class<?>[] LINK_TYPES = {AbstractImagingURN.class, PatientTIUNoteURN.class};

	private final CommandFactory commandFactory = new CommandFactoryImpl(null);

	@Test
	public void factoryRefusesUnknownCommand()
	{
		assertFalse(commandFactory.isCommandSupported(Boolean.class, "NoSuchCommand", "", LINK_TYPES, new Object[2]));
		try
		{
			commandFactory.createCommand(Boolean.class, "NoSuchCommand", "", LINK_TYPES, new Object[2]);
			fail("an unknown command was created");
		}
		catch(IllegalArgumentException x)
		{
			assertTrue(x.getMessage().contains("NoSuchCommand"));
		}
	}
}
