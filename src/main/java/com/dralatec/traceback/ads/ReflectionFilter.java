/*
 * Stores a class, an int level, a boolean flag and a list of classes on top of the state held by
 * AbstractOperand, and exposes them through getters and through invoke2, which dispatches by
 * method name. The nested Builder fills one instance through fluent methods or its own name-based
 * invoke2, and build hands back that same instance. Names are matched by switching on their hash
 * code and then comparing with equals against a string built by a private decode helper.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class ReflectionFilter extends AbstractOperand {
	/**
	 * Every setter mutates the single filter created with the builder and returns the builder, and
	 * build returns that same object, so later builder calls still change a filter already handed
	 * out.
	 */
	public static class Builder
	extends AbstractOperand.Base implements FunctionCall {
		private ReflectionFilter filter = new ReflectionFilter();

		public final Builder withFilterClass(Class cls) {
			this.filter.filterClass = cls;
			return this;
		}

		/**
		 * Only sets enabled to false and leaves every other setting as it is, whereas one invoke2
		 * case calls ReflectionFilter.reset, which sets enabled back to true.
		 */
		public final Builder reset() {
			this.filter.enabled = false;
			return this;
		}

		/**
		 * ORs 8 into the length field declared outside this class, so earlier bits are kept, e.g.
		 * length 3 becomes 11.
		 */
		public final Builder setOtherFlag() {
			int i = this.filter.length;
			this.filter.length = i | 8;
			return this;
		}

		/**
		 * Same pattern on startOffset with bit 16, e.g. 5 becomes 21.
		 */
		public final Builder setBitFlag() {
			int n = this.filter.startOffset;
			this.filter.startOffset = n | 16;
			return this;
		}

		/**
		 * Appends without a duplicate check, so the same class can appear more than once.
		 */
		public final Builder addClass(Class cls) {
			this.filter.classes.add(cls);
			return this;
		}

		public final ReflectionFilter build() {
			return this.filter;
		}

		@Override
		public final Object invoke2(String name, List<Object> list, ResultCallback resultCallback, VariableScope callSpec) {
			// Equal hashes do not prove equal strings, so each case confirms with equals; setters
			// return the builder so calls chain, and unmatched names give null. A null name throws
			// NullPointerException at hashCode.
			switch (name.hashCode()) {
			case -1347544616:
				if (name.equals(decode(true, 16, 183, "", 18).intern())) {
					this.filter.enabled = castArg(list, 0, Boolean.class).booleanValue();
					return this;
				}
				break;
			case -923635536:
				if (name.equals(decode(false, 2, 183, "", 13).intern())) {
					this.filter.filterClass = castArg(list, 0, Class.class);
					return this;
				}
				break;
			case -216533736:
				if (name.equals(decode(false, 2, 184, "", 10).intern())) {
					this.filter.level = castArg(list, 0, Integer.class).intValue();
					return this;
				}
				break;
			case 94094958:
				if (name.equals(decode(true, 1, 186, "", 5).intern()))
					return this.filter;
				break;
			case 108404047:
				if (name.equals(decode(false, 4, 190, "", 5).intern())) {
					this.filter.reset();
					return this;
				}
				break;
			case 387034026:
				if (name.equals(decode(true, 1, 185, "", 18).intern())) {
					boolean flag = castArg(list, 0, Boolean.class).booleanValue();
					// The limit argument is optional and defaults to -1
					int limit = list.size() > 1 ? castArg(list, 1, Integer.class).intValue() : -1;
					this.filter.optional = flag;
					this.filter.flags = limit;
					return this;
				}
				break;
			case 391966482:
				if (name.equals(decode(false, 12, 182, "", 21).intern())) {
					// ORs the argument into length rather than replacing it, so calls accumulate:
					// 8 then 2 from 0 leaves 10.
					this.filter.length = castArg(list, 0, Integer.class).intValue() | this.filter.length;
					return this;
				}
				break;
			case 1067445448:
				if (name.equals(decode(false, 8, 182, "", 15).intern())) {
					this.filter.classes.add(castArg(list, 0, Class.class));
					return this;
				}
				break;
			case 1423210564:
				if (name.equals(decode(true, 6, 182, "", 21).intern())) {
					// Accumulates into startOffset the same way as length above.
					this.filter.startOffset = castArg(list, 0, Integer.class).intValue() | this.filter.startOffset;
					return this;
				}
				break;
			}
			return null;
		}
		
		// Shifts each char by the given offset, rotates the result and optionally reverses it
		private static String decode(boolean paramBoolean, int paramInt1, int paramInt2, String paramString, int paramInt3) {
			// A null string leaves chars null, so any positive length throws NullPointerException,
			// and paramInt3 must not exceed the string's length.
			char[] chars = paramString != null ? paramString.toCharArray() : null;
			char[] temp = new char[paramInt3];
			// Across both loops each char moves by paramInt2 minus charOffset, with char
			// arithmetic wrapping modulo 65536.
			for (int i = 0; i < paramInt3; i++)
				temp[i] = (char)(chars[i] + paramInt2);
			for (int j = 0; j < paramInt3; j++)
				temp[j] -= charOffset;
			// Rotates left by paramInt1, e.g. length 5 and shift 2 turn abcde into cdeab;
			// paramInt1 above paramInt3 makes arraycopy throw.
			if (paramInt1 > 0) {
				char[] shift = new char[paramInt3];
				System.arraycopy(temp, 0, shift, 0, paramInt3);
				System.arraycopy(shift, 0, temp, paramInt3 - paramInt1, paramInt1);
				System.arraycopy(shift, paramInt1, temp, 0, paramInt3 - paramInt1);
			} 
			// Reversal runs after rotation and the two do not commute: cdeab reverses to baedc.
			if (paramBoolean) {
				char[] reversed = new char[paramInt3];
				for (int j = 0; j < paramInt3; j++)
					reversed[j] = temp[paramInt3 - j - 1];
				temp = reversed;
			} 
			return new String(temp);
		}
		
		/**
		 * Mutable static shared by every call of the builder's decode.
		 */
		private static int charOffset = 81;
	}

	/**
	 * These statics pick the branch and table of the outer decode; reverseDecode is tested first,
	 * so while it is true the other branches are never reached.
	 */
	private static boolean forwardDecode = true;
	private static char[] cipherChars = {};
	private static boolean reverseDecode = true;
	private static int shiftKey = 22;

	private Class filterClass;
	private int level;
	private boolean enabled;
	private List<Class> classes;

	/**
	 * The class list is cleared in place, so a list earlier returned by getClasses sees the
	 * clearing.
	 */
	@Override
	protected final void reset() {
		super.reset();
		this.filterClass = null;
		this.level = 0;
		this.enabled = true;
		this.classes.clear();
	}

	public ReflectionFilter() {
		// Must precede reset, which calls clear on this list.
		this.classes = new ArrayList<Class>();
		this.reset();
	}

	/**
	 * Repeats reset's steps inline, applies the parent state through setState, then sets the
	 * fields here; the class list always ends empty, as no parameter fills it.
	 */
	public final void configure(Class filterClass, int level, boolean enabled, int length, int startOffset, boolean hasLimit, int limit) {
		super.reset();
		this.filterClass = null;
		this.level = 0;
		this.enabled = true;
		this.classes.clear();
		super.setState(length, startOffset, hasLimit, limit);
		this.filterClass = filterClass;
		this.level = level;
		this.enabled = enabled;
	}

	public final Class getFilterClass() {
		return this.filterClass;
	}

	public final int getLevel() {
		return this.level;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * Returns the live list, not a copy, so callers' changes alter the filter.
	 */
	public final List<Class> getClasses() {
		return this.classes;
	}

	@Override
	public final Object invoke2(String name, List<Object> list, ResultCallback resultCallback, VariableScope callSpec) {
		// The first switch maps a confirmed name to a code from 0 to 4 and the second acts on it;
		// c stays -1 for unknown names, which go to the parent's invoke2.
		int c = -1;
		switch (name.hashCode()) {
		case -1697766748: 
			if (name.equals(decode(null, null, 127, "").intern()))
				c = 1;
			break;
		case -1694235413: 
			if (name.equals(decode(null, null, 127, "").intern()))
				c = 3;
			break;
		case -514282226:
			if (name.equals(decode(null, null, 127, "").intern()))
				c = 2;
			break;
		case 206689723:
			if (name.equals(decode(null, null, 127, "").intern()))
				c = 0;
			break;
		case 463659024:
			if (name.equals(decode(null, null, 127, "").intern()))
				c = 4;
			break;
		}

		switch (c) {
		case 0:
			invokeConfigure(list);
			return null;
		case 1:
			return this.filterClass;
		case 2:
			// level and enabled are autoboxed to Integer and Boolean for the Object return.
			return this.level;
		case 3:
			return this.enabled;
		case 4:
			return this.classes;
		}
		return super.invoke2(name, list, resultCallback, callSpec);
	}

	/**
	 * Needs seven positional arguments in configure's order; unlike the builder's limit, none has
	 * a default.
	 */
	private void invokeConfigure(List<Object> list) {
		this.configure(castArg(list, 0, Class.class), 
				castArg(list, 1, Integer.class).intValue(), 
				castArg(list, 2, Boolean.class).booleanValue(), 

				castArg(list, 3, Integer.class).intValue(), 
				castArg(list, 4, Integer.class).intValue(), 

				castArg(list, 5, Boolean.class).booleanValue(), 
				castArg(list, 6, Integer.class).intValue());
	}
	
	// Maps each encoded value, read back to front, through the cipher table
	private static String decode(String paramString1, int[] paramArray, int paramInt, String paramString2) {
		try {
			int n = 0;
			int i1 = 0;
			byte[] byArray = paramString2 != null ? paramString2.getBytes("") : null;
			char[] cArray = paramString1 != null ? paramString1.toCharArray() : null;
			char[] cArray2 = cipherChars;
			int n2 = shiftKey;
			char[] result = null;
			// Only the first enabled branch runs: bytes of paramString2, chars of paramString1, or
			// paramArray; each subtracts shiftKey from the table entry.
			if (reverseDecode) {
				n = byArray.length;
				result = new char[n];
				i1 = 0;
				while (i1 < n) {
					// This branch adds paramInt to the index while the other two subtract it.
					result[i1] = (char)(cArray2[byArray[n - 1 - i1] + paramInt] - n2);
					++i1;
				}
				return new String(result);
			}
			if (forwardDecode) {
				n = cArray.length;
				result = new char[n];
				i1 = 0;
				while (i1 < n) {
					result[i1] = (char)(cArray2[cArray[n - 1 - i1] - paramInt] - n2);
					++i1;
				}
				return new String(result);
			}
			n = paramArray.length;
			result = new char[n];
			i1 = 0;
			while (i1 < n) {
				result[i1] = (char)(cArray2[paramArray[n - 1 - i1] - paramInt] - n2);
				++i1;
			}
			return new String(result);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is erased the cast never fails, and the RuntimeException return type lets
		// callers write throw sneakyThrow(thrown).
		throw (T) thrown;
	}
}
