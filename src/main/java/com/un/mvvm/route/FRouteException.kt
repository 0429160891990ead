package com.un.mvvm.route

/**
 * Raised for rejected interceptors, missing required parameters or unparsable values.
 */
class FRouteException: RuntimeException {
    constructor(message: String) : super(message)
}
