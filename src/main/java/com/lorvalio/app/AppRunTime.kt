/*
 * Holds one shared, mutable order-parameter object for the whole process; it is null until
 * assigned.
 */
package com.lorvalio.app

import com.lorvalio.model.entity.home.order.DaDiOrderParams

object AppRunTime {
    var orderParams: DaDiOrderParams? = null
}
