/*
 * Declares a final, empty subclass of PrimaryExtrasBase with no members.
 */
package extras;

public final class ExtrasPrimary extends PrimaryExtrasBase {}
