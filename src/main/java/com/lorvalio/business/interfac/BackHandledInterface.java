/*
 * Declares one callback that receives a BackHandledFragment as the selected fragment.
 */
package com.lorvalio.business.interfac;

import com.lorvalio.business.fragment.BackHandledFragment;

/**
 * 维护Fragment的实际栈的接口
 */
public interface BackHandledInterface {
	public abstract void setSelectedFragment(BackHandledFragment selectedFragment);
}
