/*
 * Combines an ordered list of Node rules into one rule. evaluate runs the rules in list order
 * against one shared VariableScope built from the caller's scope. It returns the first result that
 * is enabled, dirty or read-only, or else the last result. toString renders the chain by wrapping
 * each rule's text in decoded delimiter strings, and equals and hashCode delegate to the rules
 * array.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ChainedRule extends Node
{
	/**
	 * Copies the list into an array in list order, which fixes the evaluation order; an empty list
	 * gives a chain whose evaluate returns the initial null Variant.
	 */
	public ChainedRule(List<Node> rules)
	{
		this.rules = new Node[rules.size()];
		rules.toArray(this.rules);
	}

	@Override
	public final Variant evaluate(VariableScope callSpec, AdConnector connector)
	{
		Variant result = new Variant(null);
		// One scope built from callSpec is shared by every rule in the chain, rather than passing
		// callSpec itself to them.
		VariableScope tmp = new VariableScope(callSpec);
		Node[] nodes = this.rules;
		int n = nodes.length;
		{
			int k = sequenceBase + 27;
			sequenceIndex = k % 128;
			int l = k % 2;
		}
		// The stop checks run in the order enabled, dirty, read-only; for rule A (none of these)
		// followed by rule B (dirty), B's result is returned and no rule after B is evaluated.
		for(int i = 0; i < n; i++)
		{
			{
				int i1 = sequenceIndex + 45;
				sequenceBase = i1 % 128;
				result = nodes[i].evaluate(tmp, connector);
				boolean enabled = result.isEnabled();
				if (i1 % 2 != 0) ((ChainedRule) null).hashCode();
				if (enabled) return result;
			}
			if(result.isDirty()) return result;
			{
				int k = sequenceIndex + 3;
				sequenceBase = k % 128;
				int l = k % 2;
			}
			if (result.isReadOnly()) return result;
		}
		// Reached only when no rule stopped the chain, so this is the last rule's result.
		return result;
	}

	@Override
	public final String toString()
	{
		StringBuilder b = new StringBuilder();
		// Decoded opening text; each rule then gets a decoded prefix and suffix, and a decoded
		// closing text ends the string.
		b.append(decodeChars(true, 1, 218, "", 2).intern());
		Node[] rules = this.rules;
		{
			int k = sequenceBase + 63;
			sequenceIndex = k % 128;
		}
		for (int i = 0, n = rules.length; i < n; i++)
		{
			{
				int k = sequenceIndex + 5;
				sequenceBase = k % 128;
				int l = k % 2;
			}
			Node rule = rules[i];
			b.append(decodeChars(false, 4, 184, "", 4).intern());
			b.append(rule.toString());
			b.append(decodeChars(true, 1, 162, "", 1).intern());
		}
		b.append(decodeChars(true, 1, 277, "", 1).intern());
		return b.toString();
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this != o)
		{
			if (o != null)
			{
				{
					int p = sequenceBase + 75;
					sequenceIndex = p % 128;
					if (p % 2 == 0)
					{
						int length = ((Object[]) null).length;
					}
				}
				if ((!(getClass() == o.getClass()))) return false;
				ChainedRule that = ((ChainedRule) o);
				if (rules != null)
				{
					int m = sequenceBase + 77;
					sequenceIndex = m % 128;
					boolean equal = rules.equals(that.rules);
					if (m % 2 == 0)
					{
						int length = ((Object[]) null).length;
					}
					return equal;
				}
				if (that.rules == null)
				{
					int m = sequenceIndex + 93;
					sequenceBase = m % 128;
					return true;
				}
				int m = sequenceIndex + 83;
				sequenceBase = m % 128;
				return false;
			}
			else return false;
		}
		else return true;
	}

	@Override
	public final int hashCode()
	{
		{
			int k = sequenceBase + 35;
			sequenceIndex = k % 128;
			int l = k % 2;
		}
		if (rules != null) return rules.hashCode();
		{
			int k = sequenceBase + 107;
			sequenceIndex = k % 128;
			int l = k % 2;
		}
		return 0;
	}

	private static int mask = 152;

	private static int sequenceIndex = 1;

	private static int sequenceBase = 0;

	// shifts each char, rotates by split and optionally reverses the result
	private static String decodeChars(boolean b, int split, int shift, String src, int len)
	{
		char[] chars = null;
		{
			int k = sequenceIndex + 105;
			sequenceBase = k % 128;
		}
		if (src != null)
		{
			chars = src.toCharArray();
			int k = sequenceBase + 83;
			sequenceIndex = k % 128;
		}
		char[] buf = new char[len];

		for (int i = 0, n = buf.length; i < n; i++)
		{
			buf[i] = (char) (chars[i] + shift);
			// Each char becomes chars[i] + shift - mask in 16-bit arithmetic; with shift 218 and
			// mask 152 that is a net +66.
			buf[i] -= mask;
		}
		if (split > 0)
		{
			char[] tmp = new char[len];
			System.arraycopy(buf, 0, tmp, 0, len);
			// Rotates left by split: for len 4 and split 1, abcd becomes bcda, and the reversal
			// below would then give adcb.
			int offset = len - split;
			System.arraycopy(tmp, 0, buf, offset, split);
			System.arraycopy(tmp, split, buf, 0, offset);
		}
		if (b)
		{
			char[] tmp = new char[len];
			for (int i = 0; i < len; i++) {
				int k = sequenceIndex + 3;
				sequenceBase = k % 128;
				int l = k % 2;
				tmp[i] = buf[len - i - 1];
			}
			buf = tmp;
		}
		String result = new String(buf);
		{
			int k = sequenceBase + 43;
			sequenceIndex = k % 128;
		}
		return result;
	}

	private Node[] rules;
}
