/*
 * Declares a class with no members, constructor parameters or supertype.
 */
package com.un.property.ui.adapter

class BaseRVAdapter
