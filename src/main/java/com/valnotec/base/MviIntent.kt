/*
 * Marker interface for user actions a view sends to its view model.
 */
package com.valnotec.base

interface MviIntent
