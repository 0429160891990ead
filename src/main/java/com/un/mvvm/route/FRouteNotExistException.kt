package com.un.mvvm.route

/**
 * Raised by FRoute lookups when no registered route matches the path.
 */
class FRouteNotExistException: RuntimeException {
    constructor(message: String) : super(message)
}
