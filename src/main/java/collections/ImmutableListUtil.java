package collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ImmutableListUtil<E> {

	@NotNull
	public static ImmutableList createSubList(ImmutableList list, int fromIndex, int toIndex) {
		// ImmutableList.subList builds a new SubList object over the given list and indexes.
		return list.subList(fromIndex, toIndex);
	}

	/**
	 * Index rules are those of the list's own subList.
	 */
	public static List subList(ImmutableList list, int fromIndex, int toIndex) {
		return list.subList(fromIndex, toIndex);
	}
}
