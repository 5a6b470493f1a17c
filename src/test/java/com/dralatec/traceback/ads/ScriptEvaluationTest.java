package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Programs built from the node classes (the parser's tables are hidden) and run through
 * ChainedRule.evaluate. Tokens are null as Token.create gives them without the consent flag;
 * nothing here needs the connector, so it is null.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptEvaluationTest {

    private static Expression lit(Object value) {
        return new ValueExpression<Object>(value, null);
    }

    private static StringLiteral var(String name) {
        return new StringLiteral(name, null);
    }

    private static Expression set(String name, Expression value) {
        return new Assignment(var(name), value, null);
    }

    private static Node stmt(Expression e) {
        return new TraceWrapper(e);
    }

    private static ChainedRule block(Node... nodes) {
        return new ChainedRule(Arrays.asList(nodes));
    }

    private static Expression plus(Expression a, Expression b) {
        return new AddExpression(a, b, null);
    }

    private static Expression eq(Expression a, Expression b) {
        return new EqualsOperator(a, b, null);
    }

    // the parser's less-than case builds this class: its rule is compareTo < 0
    private static Expression lessThan(Expression a, Expression b) {
        return new LessThanOperator(a, b, null);
    }

    private static Variant value(Expression e, VariableScope scope) {
        return e.evaluate(scope, null);
    }

    private static Object value(Expression e) {
        return value(e, new VariableScope(null)).getValue();
    }

    @Test
    public void programWithLoopBranchesAndReturnRunsThroughChainedRule() {
        // sum = 0; i = 0; while (i < 10) { i = i + 1; if (i == 3) continue; if (i == 6) break;
        // sum = sum + i; } return sum; sum = 100;
        ChainedRule program = block(
                stmt(set("sum", lit(0))),
                stmt(set("i", lit(0))),
                new WhileChain(lessThan(var("i"), lit(10)), block(
                        stmt(set("i", plus(var("i"), lit(1)))),
                        new IfElseNode(eq(var("i"), lit(3)), new NullExpression(), null),
                        new IfElseNode(eq(var("i"), lit(6)), new EmptyRule(), null),
                        stmt(set("sum", plus(var("sum"), var("i")))))),
                new MarkedNode(var("sum")),
                stmt(set("sum", lit(100))));

        Variant result = program.evaluate(new VariableScope(null), null);

        assertEquals(12, result.getValue());
        assertTrue(result.isEnabled());
    }

    @Test
    public void forLoopHonoursContinueBreakAndReturn() {
        // for (i = 0; i < 5; i = i + 1) { if (i == 2) continue; if (i == 4) return i * 10; n = n + 1; }
        VariableScope scope = new VariableScope(null);
        scope.set("n", 0);
        ChainedRule returning = block(new WhileNode(set("i", lit(0)), lessThan(var("i"), lit(5)),
                set("i", plus(var("i"), lit(1))), block(
                        new IfElseNode(eq(var("i"), lit(2)), new NullExpression(), null),
                        new IfElseNode(eq(var("i"), lit(4)),
                                new MarkedNode(new MultiplyOperator(var("i"), lit(10), null)), null),
                        stmt(set("n", plus(var("n"), lit(1)))))),
                stmt(set("n", lit(-1))));
        Variant result = returning.evaluate(scope, null);
        assertEquals(40, result.getValue());
        assertTrue(result.isEnabled());
        assertEquals(3, scope.get2("n"));

        // for (i = 0; i < 100; i = i + 1) { if (i == 3) break; } return i;
        ChainedRule breaking = block(new WhileNode(set("i", lit(0)), lessThan(var("i"), lit(100)),
                set("i", plus(var("i"), lit(1))), block(
                        new IfElseNode(eq(var("i"), lit(3)), new EmptyRule(), null))),
                new MarkedNode(var("i")));
        assertEquals(3, breaking.evaluate(new VariableScope(null), null).getValue());
    }

    @Test
    public void blocksOpenChildScopesAndAssignmentUpdatesTheHoldingFrame() {
        VariableScope root = new VariableScope(null);
        // x = 1; { x = 2; y = 5; }
        block(stmt(set("x", lit(1))), block(stmt(set("x", lit(2))), stmt(set("y", lit(5))))).evaluate(root, null);
        assertThrows(java.util.NoSuchElementException.class, () -> root.get2("x"));
        assertThrows(java.util.NoSuchElementException.class, () -> root.get2("y"));

        VariableScope outer = new VariableScope(null);
        outer.set("x", 1);
        block(block(stmt(set("x", lit(2))))).evaluate(outer, null);
        assertEquals(2, outer.get2("x"));
        assertThrows(java.util.NoSuchElementException.class, () -> outer.get2("undefined"));
    }

    @Test
    public void ifWithoutElseGivesFalseAndElseBranchRuns() {
        Variant none = new IfElseNode(lit(0), stmt(lit("then")), null).evaluate(new VariableScope(null), null);
        assertEquals(Boolean.FALSE, none.getValue());
        Variant other = new IfElseNode(lit(""), stmt(lit("then")), stmt(lit("else"))).evaluate(new VariableScope(null), null);
        assertEquals("else", other.getValue());
    }

    @Test
    public void tryRunsCatchWithTheThrowableBound() {
        // try { x = 1 / 0; } catch (e) { return e; }
        FallbackTask task = new FallbackTask(
                block(stmt(set("x", new DivideOperator(lit(1), lit(0), null)))),
                block(new MarkedNode(var("e"))), var("e"));
        Variant result = block(task).evaluate(new VariableScope(null), null);
        assertTrue(result.getValue() instanceof ArithmeticException);
        assertTrue(result.isEnabled());

        Variant fine = new FallbackTask(block(new MarkedNode(lit(7))), block(new MarkedNode(lit(8))), null)
                .evaluate(new VariableScope(null), null);
        assertEquals(7, fine.getValue());
    }

    @Test
    public void arithmeticPromotesDoubleOverLongOverInteger() {
        assertEquals(3.5, value(plus(lit(2), lit(1.5))));
        assertEquals(5L, value(plus(lit(2), lit(3L))));
        assertEquals("a1", value(plus(lit("a"), lit(1))));
        assertEquals("nullb", value(plus(lit(null), lit("b"))));
        assertEquals(3, value(new DivideOperator(lit(7), lit(2), null)));
        assertEquals(3.5, value(new DivideOperator(lit(7.0), lit(2), null)));
        assertEquals(1, value(new ModuloOperator(lit(7), lit(3), null)));
        assertEquals(3L, value(new SubtractOperator(lit(5L), lit(2), null)));
        assertEquals(-1794967296, value(new MultiplyOperator(lit(50000), lit(50000), null)));
    }

    @Test
    public void comparisonsAreNumericAcrossTypesElseByReference() {
        assertEquals(true, value(eq(lit(1), lit(1.0))));
        assertEquals(true, value(eq(lit("2"), lit(2L))));
        String a = "text";
        assertEquals(true, value(eq(lit(a), lit(a))));
        assertEquals(false, value(eq(lit(a), lit(new String(a)))));
        assertEquals(true, value(new DistinctnessChecker(lit(a), lit(new String(a)), null)));
        assertEquals(false, value(new DistinctnessChecker(lit(null), lit(null), null)));

        // the four ordering rules: r = left.compareTo(right)
        assertEquals(true, value(new LessThanOperator(lit(1), lit(2), null)));   // r < 0
        assertEquals(false, value(new LessThanOperator(lit(2), lit(2), null)));
        assertEquals(true, value(new GreaterThanOperator(lit(2.5), lit(2), null)));       // r > 0
        assertEquals(true, value(new LessOrEqualOperator(lit(2), lit(2), null)));        // r <= 0
        assertEquals(false, value(new LessOrEqualOperator(lit(3), lit(2), null)));
        assertEquals(true, value(new GreaterOrEqualOperator(lit(2), lit(2), null)));         // r >= 0
        assertEquals(false, value(new GreaterOrEqualOperator(lit(1), lit(2), null)));

        // non-numeric operands can't be ordered
        assertThrows(Throwable.class, () -> value(new GreaterThanOperator(lit("a"), lit("b"), null)));
    }

    @Test
    public void logicShortCircuitsAndTruthFollowsVariant() {
        VariableScope scope = new VariableScope(null);
        assertEquals(false, value(new LogicalAndExpression(lit(0), set("hit", lit(1)), null), scope).getValue());
        assertEquals(true, value(new LogicalOrExpression(lit("x"), set("hit", lit(1)), null), scope).getValue());
        assertThrows(java.util.NoSuchElementException.class, () -> scope.get2("hit"));
        assertEquals(true, value(new LogicalOrExpression(lit(null), set("hit", lit(1)), null), scope).getValue());
        assertNotNull(scope.get2("hit"));
        assertEquals(true, value(new NotExpression(lit(""), null)));

        for (Object falsy : new Object[]{null, false, 0, 0L, 0.0, ""}) {
            assertFalse(String.valueOf(falsy), new Variant(falsy).toBoolean());
        }
        for (Object truthy : new Object[]{true, -1, 2L, 0.5, "0", new Object(), new JSONArray()}) {
            assertTrue(String.valueOf(truthy), new Variant(truthy).toBoolean());
        }
    }

    @Test
    public void indexReadAndWriteOnJsonObjectsAndLists() throws Exception {
        Map<String, Expression> fields = new LinkedHashMap<String, Expression>();
        fields.put("a", lit(1));
        fields.put("list", new ArrayLiteral(Arrays.asList(lit(1), lit("two")), null));
        VariableScope scope = new VariableScope(null);
        value(set("o", new ObjectLiteral(fields, null)), scope);

        assertEquals(1, value(new JsonIndexExpression(var("o"), lit("a"), null), scope).getValue());
        Expression list = new JsonIndexExpression(var("o"), lit("list"), null);
        assertEquals("two", value(new JsonIndexExpression(list, lit(1), null), scope).getValue());

        assertEquals(5, value(new JsonPutExpression(list, lit(1), lit(5), null), scope).getValue());
        assertEquals(9, value(new JsonPutExpression(var("o"), lit("b"), lit(9), null), scope).getValue());
        JSONObject o = (JSONObject) scope.get2("o");
        assertEquals(5, o.getJSONArray("list").get(1));
        assertEquals(9, o.get("b"));

        List<Object> javaList = new ArrayList<Object>(Arrays.asList("x", "y"));
        Map<Object, Object> map = new HashMap<Object, Object>();
        Object[] array = {"p", "q"};
        value(new JsonPutExpression(lit(javaList), lit(0), lit("z"), null));
        value(new JsonPutExpression(lit(map), lit("k"), lit("v"), null));
        value(new JsonPutExpression(lit(array), lit(1), lit("r"), null));
        assertEquals("z", value(new JsonIndexExpression(lit(javaList), lit(0), null)));
        assertEquals("v", value(new JsonIndexExpression(lit(map), lit("k"), null)));
        assertEquals("r", value(new JsonIndexExpression(lit(array), lit(1), null)));
    }

    @Test
    public void methodCallsGoThroughReflection() {
        VariableScope scope = new VariableScope(null);
        scope.set("sb", new StringBuilder("ab"));
        // (sb).append("c").toString()
        Expression sb = new ParenthesizedExpression(var("sb"), null);
        Expression append = new InvocationExpression(sb, "append", null, Collections.singletonList(lit("c")), null);
        Expression text = new InvocationExpression(append, "toString", null, Collections.<Expression>emptyList(), null);
        assertEquals("abc", value(text, scope).getValue());

        // static method on a class literal: java.lang.Integer.toHexString(255)
        Expression hex = new InvocationExpression(new StringNode("java.lang.Integer", null), "toHexString", null,
                Collections.singletonList(lit(255)), null);
        assertEquals("ff", value(hex));

        // explicit parameter types: "abc".concat<java.lang.String>("d")
        Expression concat = new InvocationExpression(lit("abc"), "concat",
                Collections.<Expression>singletonList(new StringNode("java.lang.String", null)),
                Collections.singletonList(lit("d")), null);
        assertEquals("abcd", value(concat));

        assertNull(value(new StringNode("no.such.Type", null)));
        assertThrows(RuntimeException.class, () -> value(new InvocationExpression(lit("abc"), "noSuchMethod",
                null, Collections.<Expression>emptyList(), null)));
    }
}
