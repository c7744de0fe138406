/*
 * Declares a final, empty subclass of SecondaryExtrasBase with no members.
 */
package extras;

public final class ExtrasSecondary extends SecondaryExtrasBase {}
