/*
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
package com.br.evnovia.scotmob.listener;

public interface RecyclerItemClickListener {
}
