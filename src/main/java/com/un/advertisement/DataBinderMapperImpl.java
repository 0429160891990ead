package com.un.advertisement;

/**
 * The data-binding mapper of this module, which the app's mappers list; the module has no
 * layouts with bindings, so, like the Utils module's, it maps nothing.
 */
public class DataBinderMapperImpl extends com.un.Utils.DataBinderMapperImpl {
}
