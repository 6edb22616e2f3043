package com.zk.melvitro.model;

import com.melvitro.code.Bean._meta;

/**
 * Paging block "_meta" of a list reply; the same shape as the code side's _meta.
 */
public class Meta extends _meta {
}
