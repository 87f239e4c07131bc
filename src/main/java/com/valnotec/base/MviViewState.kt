package com.valnotec.base

interface MviViewState
