package gov.va.med.imaging.core.interfaces;

/**
 * Marks a facade router, the entry point that callers use for a group of commands.
 */
public interface FacadeRouter
{
}
