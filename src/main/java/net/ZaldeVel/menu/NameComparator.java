/*
 * Orders list entries alphabetically by name, ignoring case and surrounding whitespace, and does
 * not keep the FileBrowser argument. Both arguments must be ListEntry objects.
 */
package net.ZaldeVel.menu;

import java.util.Comparator;

import net.ZaldeVel.files.entries.ListEntry;

final class NameComparator implements Comparator {
	NameComparator(FileBrowser fileBrowser) {
		super();
	}


	@Override
	public final int compare(Object first, Object second) {
		final ListEntry firstEntry = (ListEntry)first;
		final ListEntry secondEntry = (ListEntry)second;
		
		return firstEntry.getName().toLowerCase().trim().compareTo(secondEntry.getName().toLowerCase().trim());
	}
}
