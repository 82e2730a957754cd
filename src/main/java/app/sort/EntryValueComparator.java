/*
 * Orders map entries by their Integer values in ascending order, comparing by subtraction; keys
 * play no part.
 */
package app.sort;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public class EntryValueComparator implements Comparator<Map.Entry<String, Integer>>, Serializable
{
    public EntryValueComparator(SortOrder sortOrder)
    {
    }

    public int compareValues(Map.Entry<String, Integer> paramEntry1, Map.Entry<String, Integer> paramEntry2)
    {
        // For values 3 and 7 this gives -4, so the entry holding 3 sorts first.
        int k = ((Integer)paramEntry1.getValue()).intValue() - ((Integer)paramEntry2.getValue()).intValue();

        return k;
    }

    public int compare(Map.Entry<String, Integer> paramEntry1, Map.Entry<String, Integer> paramEntry2)
    {
        return compareValues(paramEntry1, paramEntry2);
    }

}
