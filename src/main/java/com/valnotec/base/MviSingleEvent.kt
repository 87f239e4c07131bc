/*
 * Marker type for events delivered to handleSingleEvent instead of render.
 */
package com.valnotec.base

interface MviSingleEvent
