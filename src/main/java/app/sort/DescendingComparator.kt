/*
 * Reverses natural order by swapping the arguments, so compare(1, 2) is 2.compareTo(1), which is
 * positive; reversed() returns AscendingComparator.
 */
package app.sort

internal object DescendingComparator : Comparator<Comparable<Any>> {
    
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }
    
    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator
    }
}
