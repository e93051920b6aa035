/*
 * Bundles a row id, a string map and three lists of untyped object arrays, and renders itself as
 * JSON through Gson.
 */
package com.br.evnovia.scotmob.model;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class Position {

	private long rowID;
	private Map<String, String> info;
	private List<Object[]> components;
	private List<Object[]> generalRules;
	private List<Object[]> events;

	/**
	 * Builds a new Gson on each call and serializes fields by reflection, so keys are the field
	 * names, such as rowID; with default settings null fields are left out and each Object[]
	 * becomes a JSON array.
	 */
	@Override
	public String toString () {
		return new Gson().toJson(this);
	}

	public long getRowID() {
		return rowID;
	}

	public void setRowID(long rowID) {
		this.rowID = rowID;
	}

	public List<Object[]> getComponents() {
		return components;
	}

	public void setComponents(List<Object[]> components) {
		this.components = components;
	}

	public List<Object[]> getGeneralRules() {
		return generalRules;
	}

	public void setGeneralRules(List<Object[]> generalRules) {
		this.generalRules = generalRules;
	}

	public Map<String, String> getInfo() {
		return info;
	}

	public void setInfo(Map<String, String> info) {
		this.info = info;
	}

	public List<Object[]> getEvents() {
		return events;
	}

	public void setEvents(List<Object[]> events) {
		this.events = events;
	}
}
