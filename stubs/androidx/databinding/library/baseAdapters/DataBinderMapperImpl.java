package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for androidx.databinding:adapters' base-adapters mapper (not served here), not that
 * library: it maps no bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
