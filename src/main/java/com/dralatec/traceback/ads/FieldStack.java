/*
 * Keeps one list of fields per nesting level: addField and removeField touch only the top list,
 * pushLevel stacks a new empty list and popLevel drops the top one.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack {
	/**
	 * Index of the last list in stack; the constructor leaves it at 0.
	 */
	private int top;
	private List<List<Field>> stack;

	public FieldStack() {
		this.stack = new ArrayList<List<Field>>();
		this.top = -1;
		++this.top;
		this.stack.add(this.top, new ArrayList<Field>());
	}

	final void addField(Field field) {
		this.stack.get(this.top).add(field);
	}

	final void removeField(Field field) {
		this.stack.get(this.top).remove(field);
	}

	final void pushLevel() {
		++this.top;
		this.stack.add(this.top, new ArrayList<Field>());
	}

	final void popLevel() {
		this.stack.remove(this.top);
		--this.top;
	}

	final List<List<Field>> getStack() {
		return this.stack;
	}
}
