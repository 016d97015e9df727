/*
 * Orders category groups by descending totalSize. The inner ternary compares in ascending order
 * and the negation reverses it, so a 500-byte group sorts before a 20-byte group.
 */
package app.bigfile.ui;

import java.util.Comparator;

public class FileSizeComparator implements Comparator {

	public FileSizeComparator(BigFileCategories bigFileCategories) {
	}
	
	@Override
	public int compare(Object o1, Object o2) {
		BigFileCategories.CategoryGroup first = (BigFileCategories.CategoryGroup) o1;
		BigFileCategories.CategoryGroup second = (BigFileCategories.CategoryGroup) o2;
		return  -(first.totalSize < second.totalSize ? -1 : (first.totalSize == second.totalSize ? 0 : 1));
	}

}
