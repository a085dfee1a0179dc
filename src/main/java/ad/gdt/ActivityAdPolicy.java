package ad.gdt;

/**
 * Handed to the host's GDT plugin (20000, key 10010) by the ActivityAdLoader path; it answers no calls.
 */
public final class ActivityAdPolicy extends AdPolicy {
}
