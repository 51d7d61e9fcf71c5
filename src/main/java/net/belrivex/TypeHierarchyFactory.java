package net.belrivex;

import com.google.gson.TypeAdapter;

/**
 * Holds the adapter that a type-checking adapter hands its reads and writes to.
 */
final class TypeHierarchyFactory<T>
{
    /**
     * Fixed at construction. The constructor accepts null without a check.
     */
    final TypeAdapter<T> delegate;

    TypeHierarchyFactory(TypeAdapter<T> delegate)
    {
        this.delegate = delegate;
    }
}
