package com.br.evnovia.scotmob.util;

import java.util.Timer;

/**
 * All callers share one Timer thread. Tasks run one at a time, and cancel() ends the timer for
 * everyone.
 */
public class TimerSingleton extends Timer{

	// Instância única de TimerSingleton.
	// Somente será criada a primeira vez que alguma classe chamar
	// a TimerSingleton.getInstance()
	private TimerSingleton(){ }

	private static class SingletonHolder
	{
		/**
		 * Created on the first getInstance(). Class initialization guarantees a single instance
		 * without locking.
		 */
		private static final TimerSingleton INSTANCE = new TimerSingleton();
	}

	public static TimerSingleton getInstance()
	{
		return SingletonHolder.INSTANCE;
	}
}
