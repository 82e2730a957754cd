// One key's entry in a linked pool: its values and its place in the recency list (a new entry links to itself).
package pool;

import java.util.List;

public class LinkedEntry {
    public final PoolKey key;
    /**
     * values starts null, so code adding the first value has to create the list.
     */
    public List<Object> values;
    public LinkedEntry prev = this;
    public LinkedEntry next = this;

    public LinkedEntry(PoolKey key) {
        this.key = key;
    }
}
