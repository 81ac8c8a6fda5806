/*
 * Orders CountedEntry values by count, highest first: counts 5 and 3 give 3 - 5 = -2.
 */
package app.core;

import java.util.Comparator;

public final class DescendingCountComparator implements Comparator {
  @Override
  public final int compare(Object paramObject1, Object paramObject2) {
    CountedEntry firstEntry = (CountedEntry) paramObject1;
    return ((CountedEntry) paramObject2).count - firstEntry.count;
  }
}
