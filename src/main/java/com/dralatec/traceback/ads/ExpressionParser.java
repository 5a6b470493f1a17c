/*
 * Turns a list of Dependency tokens into a tree of statement Node objects and Expression objects
 * by recursive descent. parse checks the opening token and hands off to parseStatements,
 * parseStatement picks a statement form from its first token, and expressions descend from
 * parseConditional through the relational, additive, multiplicative and postfix levels down to
 * parsePrimary. All methods share one cursor, position: reading a token advances it, and
 * position-- gives a read token back. Each built node is swapped for an equal one already held in
 * one of two static caches. Any mismatch is logged and turned into a RuntimeException by fail, and
 * every keyword, operator and message text comes from decrypt.
 */
package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance parses the tokens of one fileName/scope pair, while the caches and the string table
 * are class-wide.
 */
public final class ExpressionParser {
    /**
     * Mixed into every decrypt character as i times this value; set once in initCharTable.
     */
    private static long key;
    /**
     * Encoded text that decrypt slices by offset and length; filled by initCharTable during class
     * initialization.
     */
    private static char[] charTable;
    /**
     * Maps each Expression to the first equal instance seen, so equal subexpressions parsed by any
     * instance end up as one shared object; entries are never removed here.
     */
    private static Map<Expression, Expression> valueCache;
    /**
     * Same interning for statement nodes, including ChainedRule blocks.
     */
    private static Map<Node, Node> statementCache;
    /**
     * Passed to Token.create for most nodes and appended to the log tag in fail.
     */
    private String scope;
    private String fileName;
    /**
     * Index of the next unread token in the list being parsed; nextToken moves it forward and
     * callers undo a one-token look-ahead with position--.
     */
    private int position = 0;

    public ExpressionParser(String fileName, String scope) {
        this.fileName = fileName;
        this.scope = scope;
    }

    /**
     * Parses one element of a separated list from the shared token list; parseRepeated calls it
     * once per element and handles the separators and the end token itself.
     */
    interface Callback<T> {
        T apply(List<Dependency> ds);
    }

    /**
     * Entry point. It resets the cursor so an instance can be reused, requires the list to start
     * with the block opener, then parses statements up to and including the matching closer.
     * Tokens after that closer are left unread and not checked. Example: with the two tokens
     * opener, closer the result is a ChainedRule holding no statements and position ends at 2.
     */
    public final ChainedRule parse(List<Dependency> depList) {
        String str1 = (decrypt(1, '\u4408', 0)).intern();
        position = 0;
        String str2 = (decrypt(42, '\u6a4a', 1)).intern();
        expectToken(nextToken(depList), str1, null, str2);
        ChainedRule cr = parseStatements(depList);
        return cr;
    }

    /**
     * Reads the first token and picks one of nine statement forms; a token matching none of them
     * is handed back and parsed as an expression statement. Each form is interned through
     * statementCache before it is returned.
     */
    private Node parseStatement(List<Dependency> depList) {
        String text = nextToken(depList).getText();
        int statementType = -1;
        // the keywords are only known at runtime, so they are matched by hash first
        switch (text.hashCode()) {
            // The hash only narrows the choice; the equals check in each case decides, so another
            // text with the same hash still falls to the default form.
            case -934396624:
                if (text.equals(decrypt(6, '\0', 54).intern())) statementType = 4;
                break;
            case -567202649:
                if (text.equals(decrypt(8, '\0', 65).intern())) statementType = 6;
                break;
            case 59:
                if (text.equals(decrypt(1, '\0', 43).intern())) statementType = 0;
                break;
            case 123:
                if (text.equals(decrypt(1, '\u4408', 0).intern())) statementType = 7;
                break;
            case 3357:
                if (text.equals(decrypt(2, '\u86a9', 44).intern())) statementType = 1;
                break;
            case 101577:
                if (text.equals(decrypt(3, '\ua37d', 46).intern())) statementType = 2;
                break;
            case 115131:
                if (text.equals(decrypt(3, '\u3012', 73).intern())) statementType = 8;
                break;
            case 94001407:
                if (text.equals(decrypt(5, '\u8ff5', 60).intern())) statementType = 5;
                break;
            case 113101617:
                if (text.equals(decrypt(5, '\0', 49).intern())) statementType = 3;
                break;
            default:
                break;
        }
        // statementType stays -1 for any unmatched token, which selects the expression-statement
        // branch.
        switch (statementType) {
            case 0: {
                // The matched token is the same string used as the statement terminator everywhere
                // else, so a lone terminator is an empty statement: a TraceWrapper with no
                // expression.
                Node emptyWrap = new TraceWrapper(null);
                Node cachedEmptyWrap = statementCache.get(emptyWrap);
                if (cachedEmptyWrap == null) {
                    statementCache.put(emptyWrap, emptyWrap);
                    return emptyWrap;
                }
                return cachedEmptyWrap;
            }
            case 1: {
                // Conditional form: opener, condition, closer, then one statement as the body. The
                // opener is the same string parsePrimary uses to start a call argument list, and
                // the closer the one that ends such a list.
                String lbrace = (decrypt(1, '\ub81a', 107)).intern();
                String ignStart = (decrypt(40, '\0', 108)).intern();
                expectToken(nextToken(depList), lbrace, null, ignStart);
                Expression cond = parseConditional(depList);
                lbrace = (decrypt(1, '\u946e', 148)).intern();
                ignStart = (decrypt(44, '\0', 149)).intern();
                expectToken(nextToken(depList), lbrace, cond, ignStart);
                Node thenStmt = parseStatement(depList);
                Node elseStmt = null;
                // The else part is optional. The bound check keeps peekToken from returning null
                // at the end of input, and only a matching token is consumed before a second
                // statement is parsed.
                if (position < depList.size()) {
                    if (peekToken(depList).matches((decrypt(4, '\0', 193)).intern())) {
                        position++;
                        elseStmt = parseStatement(depList);
                    }
                }
                IfElseNode ifNode = new IfElseNode(cond, thenStmt, elseStmt);
                Node cachedIf = statementCache.get(ifNode);
                if (cachedIf == null) {
                    statementCache.put(ifNode, ifNode);
                    return ifNode;
                }
                return cachedIf;
            }
            case 2: {
                // Loop form with three clauses: an optional init clause ended by the terminator, a
                // required condition followed by the terminator, and an optional step clause ended
                // by the closer, then the body.
                String lp = decrypt(1, '\ub81a', 107).intern();
                String forStart = decrypt(41, '\u61a8', 197).intern();
                expectToken(nextToken(depList), lp, null, forStart);
                // parseAssignment consumes the terminator itself and returns null for an empty
                // clause, so init and step may both be null inside the WhileNode.
                Expression init = parseAssignment(depList, (decrypt(1, '\0', 43)).intern());
                Expression loopCond = parseConditional(depList);
                lp = (decrypt(1, '\0', 43)).intern();
                forStart = (decrypt(33, '\uff09', 238)).intern();
                expectToken(nextToken(depList), lp, loopCond, forStart);
                Expression step = parseAssignment(depList, (decrypt(1, '\u946e', 148)).intern());
                // The body is parsed here as the fourth constructor argument, after the step,
                // which matches the token order.
                WhileNode loopNode = new WhileNode(init, loopCond, step, parseStatement(depList));
                Node cachedLoop = statementCache.get(loopNode);
                if (cachedLoop == null) {
                    statementCache.put(loopNode, loopNode);
                    return loopNode;
                }
                return cachedLoop;
            }
            case 3: {
                // Plain loop form: opener, condition, closer, body; it is built as a WhileChain,
                // not a WhileNode.
                String lParen = (decrypt(1, '\ub81a', 107)).intern();
                String cBrace = (decrypt(43, '\0', 307)).intern();
                expectToken(nextToken(depList), lParen, null, cBrace);
                Expression whileCond = parseConditional(depList);
                lParen = (decrypt(1, '\u946e', 148)).intern();
                cBrace = (decrypt(47, '\uc396', 350)).intern();
                expectToken(nextToken(depList), lParen, null, cBrace);
                WhileChain whileNode = new WhileChain(whileCond, parseStatement(depList));
                Node cachedWhile = statementCache.get(whileNode);
                if (cachedWhile == null) {
                    statementCache.put(whileNode, whileNode);
                    return whileNode;
                }
                return cachedWhile;
            }
            case 4: {
                // The expression is optional: if the terminator comes next, the MarkedNode holds
                // null. The peek leaves the terminator in place for the expectToken below.
                Node marker;
                if (peekToken(depList).matches((decrypt(1, '\0', 43)).intern())) {
                    marker = new MarkedNode(null);
                    Node cachedMark = statementCache.get(marker);
                    if (cachedMark == null) {
                        statementCache.put(marker, marker);
                    } else {
                        marker = cachedMark;
                    }
                } else {
                    marker = new MarkedNode(parseConditional(depList));
                    Node cachedMark = statementCache.get(marker);
                    if (cachedMark == null) {
                        statementCache.put(marker, marker);
                    } else {
                        marker = cachedMark;
                    }
                }
                String semiTerm = (decrypt(1, '\0', 43)).intern();
                String colnAssign = (decrypt(36, '\0', 652)).intern();
                // The built node is passed as context, so an error for a missing terminator shows
                // what was parsed.
                expectToken(nextToken(depList), semiTerm, marker, colnAssign);
                return marker;
            }
            case 5: {
                // Keyword form with no operand; only the terminator may follow, and an EmptyRule
                // is returned.
                String semiEmpty = (decrypt(1, '\0', 43)).intern();
                String colnEmpty = (decrypt(35, '\uc55c', 688)).intern();
                expectToken(nextToken(depList), semiEmpty, null, colnEmpty);
                Node emptyStmt = new EmptyRule();
                Node cachedEmpty = statementCache.get(emptyStmt);
                if (cachedEmpty == null) {
                    statementCache.put(emptyStmt, emptyStmt);
                    return emptyStmt;
                }
                return cachedEmpty;
            }
            case 6: {
                // Same shape as the previous form, giving a NullExpression node.
                String semiNull = (decrypt(1, '\0', 43)).intern();
                String colnNull = (decrypt(38, '\0', 723)).intern();
                expectToken(nextToken(depList), semiNull, null, colnNull);
                Node nullStmt = new NullExpression();
                Node cachedNull = statementCache.get(nullStmt);
                if (cachedNull == null) {
                    statementCache.put(nullStmt, nullStmt);
                    return nullStmt;
                }
                return cachedNull;
            }
            // A nested block. Its opener was already consumed as this statement's first token, so
            // parseStatements starts at the first inner statement and also consumes the closer.
            case 7:
                return parseStatements(depList);
            case 8: {
                // Guarded form: a block, a fixed keyword, one name between opener and closer, and
                // a second block kept as the fallback.
                String lb = (decrypt(1, '\u4408', 0)).intern();
                String rbTry = (decrypt(44, '\0', 397)).intern();
                expectToken(nextToken(depList), lb, null, rbTry);
                ChainedRule tryNode = parseStatements(depList);
                String catchTok = (decrypt(5, '\0', 441)).intern();
                String parError = (decrypt(53, '\0', 446)).intern();
                expectToken(nextToken(depList), catchTok, null, parError);
                lb = (decrypt(1, '\ub81a', 107)).intern();
                parError = (decrypt(41, '\u7bb9', 499)).intern();
                expectToken(nextToken(depList), lb, null, parError);
                // The token between opener and closer must be of Kind FUNCTION, and its text
                // becomes a StringLiteral stored in the FallbackTask; fail throws, so a wrong kind
                // stops parsing here.
                Dependency excDep = nextToken(depList);
                Dependency.Kind expected = Dependency.Kind.FUNCTION;
                String name = (decrypt(27, '\u647d', 540)).intern();
                if (!excDep.getKind().equals(expected)) {
                    fail(formatError(expected.toString(), excDep.getKind().toString(), tryNode, name), null);
                }
                StringLiteral exception = new StringLiteral(excDep.getText(), Token.create(scope, excDep.getOffset()));
                Expression cached = valueCache.get(exception);
                if (cached == null) {
                    valueCache.put(exception, exception);
                    cached = exception;
                }
                exception = (StringLiteral) cached;
                lb = (decrypt(1, '\u946e', 148)).intern();
                String comLeft = (decrypt(39, '\0', 567)).intern();
                expectToken(nextToken(depList), lb, null, comLeft);
                lb = (decrypt(1, '\u4408', 0)).intern();
                comLeft = (decrypt(46, '\ua69f', 606)).intern();
                expectToken(nextToken(depList), lb, null, comLeft);
                ChainedRule fallbackNode = parseStatements(depList);
                // Holds the guarded block, the fallback block and the name, in that order.
                FallbackTask fallback = new FallbackTask(tryNode, fallbackNode, exception);
                Node cachedFallback = statementCache.get(fallback);
                if (cachedFallback == null) {
                    statementCache.put(fallback, fallback);
                    return fallback;
                }
                return cachedFallback;
            }
            default: {
                // Gives back the token read above so the expression parser sees it again; the
                // expression must then be followed by the terminator.
                position--;
                Expression cond1 = parseConditional(depList);
                String semi1 = (decrypt(1, '\0', 43)).intern();
                String comRight = (decrypt(31, '\ub7fc', 76)).intern();
                expectToken(nextToken(depList), semi1, cond1, comRight);
                Node traceWrap = new TraceWrapper(cond1);
                Node cachedTrace = statementCache.get(traceWrap);
                if (cachedTrace == null) {
                    statementCache.put(traceWrap, traceWrap);
                    return traceWrap;
                }
                return cachedTrace;
            }
        }
    }

    /**
     * Parses an optional expression clause that must end with endSep, consuming endSep in both
     * cases. Example: with endSep alone it returns null and advances one token; with a, endSep it
     * returns the expression for a and advances two.
     */
    private Expression parseAssignment(List<Dependency> depList, String endSep) {
        Expression val = null;
        if (!peekToken(depList).matches(endSep)) {
            val = parseConditional(depList);
            String fallbackTok = decrypt(36, '\0', 271).intern();
            // The error text is a fixed prefix followed by the separator that was expected.
            String desc = new StringBuilder().append(fallbackTok).append(endSep).toString();
            expectToken(nextToken(depList), endSep, val, desc);
        } else {
            // an empty clause still consumes its separator
            position++;
        }
        return val;
    }

    /**
     * Collects statements until peek sees the block closer, then consumes it; an immediate closer
     * gives a ChainedRule with an empty list.
     */
    private ChainedRule parseStatements(List<Dependency> depList) {
        List<Node> stmts = new ArrayList<>();
        Dependency dep = peekToken(depList);

        while (!dep.matches((decrypt(1, '\u8b14', 761)).intern())) {
            stmts.add(parseStatement(depList));
            dep = peekToken(depList);
        }
        // Steps past the closer so the caller continues with the token after the block.
        position++;
        Node parsedRule = new ChainedRule(stmts);
        Node cachedRule = statementCache.get(parsedRule);
        if (cachedRule == null) {
            statementCache.put(parsedRule, parsedRule);
            return (ChainedRule) parsedRule;
        }
        return (ChainedRule) cachedRule;
    }

    /**
     * Lowest precedence level: a relational expression optionally followed by one of two logical
     * operators. The right side comes from calling this method again, so chains group to the right
     * and both operators share one level: a, opType-0 token, b, opType-1 token, c gives
     * LogicalAnd(a, LogicalOr(b, c)).
     */
    public final Expression parseConditional(List<Dependency> depList) {
        Expression condExpr = parseRelational(depList);
        // The bound check stops the look-ahead after the last operand of the input.
        if (position < depList.size()) {
            // The operator node takes its line from the left operand, not from the operator token.
            Token opToken = Token.create(scope, condExpr.getLine());
            String op = nextToken(depList).getText();
            int opType = -1;
            switch (op.hashCode()) {
                case 1216:
                    if (op.equals(decrypt(2, '\u70bf', 762).intern())) opType = 0;
                    break;
                case 3968:
                    if (op.equals(decrypt(2, '\0', 764).intern())) opType = 1;
                    break;
                default:
                    break;
            }
            if (opType == 0) {
                LogicalAndExpression andExpr = new LogicalAndExpression(condExpr, parseConditional(depList), opToken);
                Expression cachedAnd = valueCache.get(andExpr);
                if (cachedAnd == null) {
                    valueCache.put(andExpr, andExpr);
                    cachedAnd = andExpr;
                }
                return cachedAnd;
            }
            if (opType == 1) {
                LogicalOrExpression orExpr = new LogicalOrExpression(condExpr, parseConditional(depList), opToken);
                Expression cachedOr = valueCache.get(orExpr);
                if (cachedOr == null) {
                    valueCache.put(orExpr, orExpr);
                    cachedOr = orExpr;
                }
                return cachedOr;
            }
            // Not a logical operator: the token is given back so the caller, such as a statement
            // expecting its terminator, reads it.
            position--;
            return condExpr;
        }
        return condExpr;
    }

    /**
     * Allows at most one comparison per call, grouped to the right like parseConditional: a, op,
     * b, op, c gives Op(a, Op(b, c)). Operands come from parseAdditive, so arithmetic binds
     * tighter than comparison.
     */
    private Expression parseRelational(List<Dependency> depList) {
        Expression leftExpr = parseAdditive(depList);
        if (position < depList.size()) {
            Token exprToken = Token.create(scope, leftExpr.getLine());
            String op = nextToken(depList).getText();
            int opType = -1;
            switch (op.hashCode()) {
                case 60:
                    if (op.equals(decrypt(1, '\0', 770).intern())) opType = 2;
                    break;
                case 62:
                    if (op.equals(decrypt(1, '\0', 771).intern())) opType = 3;
                    break;
                case 1084:
                    if (op.equals(decrypt(2, '\0', 768).intern())) opType = 1;
                    break;
                case 1921:
                    if (op.equals(decrypt(2, '\0', 772).intern())) opType = 4;
                    break;
                case 1952:
                    if (op.equals(decrypt(2, '\u033a', 766).intern())) opType = 0;
                    break;
                case 1983:
                    if (op.equals(decrypt(2, '\u9f88', 774).intern())) opType = 5;
                    break;
                default:
                    break;
            }
            // The opType numbers only tie the hash switch to the node type built; their order
            // carries no meaning.
            switch (opType) {
                case 0: {
                    Expression eqExpr = new EqualsOperator(leftExpr, parseRelational(depList), exprToken);
                    Expression cachedEq = valueCache.get(eqExpr);
                    if (cachedEq == null) {
                        valueCache.put(eqExpr, eqExpr);
                        return eqExpr;
                    }
                    return cachedEq;
                }
                case 1: {
                    Expression checkExpr = new DistinctnessChecker(leftExpr, parseRelational(depList), exprToken);
                    Expression cachedCheck = valueCache.get(checkExpr);
                    if (cachedCheck == null) {
                        valueCache.put(checkExpr, checkExpr);
                        return checkExpr;
                    }
                    return cachedCheck;
                }
                case 2: {
                    Expression ltExpr = new LessThanOperator(leftExpr, parseRelational(depList), exprToken);
                    Expression cachedLt = valueCache.get(ltExpr);
                    if (cachedLt == null) {
                        valueCache.put(ltExpr, ltExpr);
                        return ltExpr;
                    }
                    return cachedLt;
                }
                case 3: {
                    Expression gtExpr = new GreaterThanOperator(leftExpr, parseRelational(depList), exprToken);
                    Expression cachedGt = valueCache.get(gtExpr);
                    if (cachedGt == null) {
                        valueCache.put(gtExpr, gtExpr);
                        return gtExpr;
                    }
                    return cachedGt;
                }
                case 4: {
                    Expression ltEqExpr = new LessOrEqualOperator(leftExpr, parseRelational(depList), exprToken);
                    Expression cachedLtEq = valueCache.get(ltEqExpr);
                    if (cachedLtEq == null) {
                        valueCache.put(ltEqExpr, ltEqExpr);
                        return ltEqExpr;
                    }
                    return cachedLtEq;
                }
                case 5: {
                    Expression geExpr = new GreaterOrEqualOperator(leftExpr, parseRelational(depList), exprToken);
                    Expression cachedGe = valueCache.get(geExpr);
                    if (cachedGe == null) {
                        valueCache.put(geExpr, geExpr);
                        return geExpr;
                    }
                    return cachedGe;
                }
                default:
                    position--;
                    return leftExpr;
            }
        }
        return leftExpr;
    }

    /**
     * Left-associative loop: each of the two operators combines the tree built so far with the
     * next multiplicative operand. Example: a, subtract token, b, subtract token, c gives
     * Subtract(Subtract(a, b), c).
     */
    private Expression parseAdditive(List<Dependency> depList) {
        Expression leftExpr = parseMultiplicative(depList);
        while (position < depList.size()) {
            // The Token is created before the operator is read, from the left operand's line.
            Token opToken = Token.create(scope, leftExpr.getLine());
            String opStr = nextToken(depList).getText();
            int opType = -1;
            switch (opStr.hashCode()) {
                case 43:
                    if (opStr.equals(decrypt(1, '\0', 776).intern())) opType = 0;
                    break;
                case 45:
                    if (opStr.equals(decrypt(1, '\uf12e', 777).intern())) opType = 1;
                    break;
                default:
                    break;
            }
            if (opType == 0) {
                Expression addExpr = new AddExpression(leftExpr, parseMultiplicative(depList), opToken);
                Expression cachedAdd = valueCache.get(addExpr);
                if (cachedAdd == null) {
                    valueCache.put(addExpr, addExpr);
                    cachedAdd = addExpr;
                }
                leftExpr = cachedAdd;
            } else if (opType == 1) {
                Expression subExpr = new SubtractOperator(leftExpr, parseMultiplicative(depList), opToken);
                Expression cachedSub = valueCache.get(subExpr);
                if (cachedSub == null) {
                    valueCache.put(subExpr, subExpr);
                    cachedSub = subExpr;
                }
                leftExpr = cachedSub;
            } else {
                // Any other token ends the chain and is given back.
                position--;
                return leftExpr;
            }
        }
        return leftExpr;
    }

    /**
     * Same left-associative loop as parseAdditive with three operators over postfix operands, so
     * these bind tighter: a, add token, b, multiply token, c gives Add(a, Multiply(b, c)).
     */
    private Expression parseMultiplicative(List<Dependency> depList) {
        Expression leftExpr = parsePostfix(depList);
        while (position < depList.size()) {
            Token opToken = Token.create(scope, leftExpr.getLine());
            String opStr = nextToken(depList).getText();
            int opType = -1;
            switch (opStr.hashCode()) {
                case 37:
                    if (opStr.equals(decrypt(1, '\0', 780).intern())) opType = 2;
                    break;
                case 42:
                    if (opStr.equals(decrypt(1, '\0', 778).intern())) opType = 0;
                    break;
                case 47:
                    if (opStr.equals(decrypt(1, '\u9abd', 779).intern())) opType = 1;
                    break;
                default:
                    break;
            }
            if (opType == 0) {
                Expression multExpr = new MultiplyOperator(leftExpr, parsePostfix(depList), opToken);
                Expression cachedMult = valueCache.get(multExpr);
                if (cachedMult == null) {
                    valueCache.put(multExpr, multExpr);
                    cachedMult = multExpr;
                }
                leftExpr = cachedMult;
            } else if (opType == 1) {
                Expression divExpr = new DivideOperator(leftExpr, parsePostfix(depList), opToken);
                Expression cachedDiv = valueCache.get(divExpr);
                if (cachedDiv == null) {
                    valueCache.put(divExpr, divExpr);
                    cachedDiv = divExpr;
                }
                leftExpr = cachedDiv;
            } else if (opType == 2) {
                Expression modExpr = new ModuloOperator(leftExpr, parsePostfix(depList), opToken);
                Expression cachedMod = valueCache.get(modExpr);
                if (cachedMod == null) {
                    valueCache.put(modExpr, modExpr);
                    cachedMod = modExpr;
                }
                leftExpr = cachedMod;
            } else {
                position--;
                return leftExpr;
            }
        }
        return leftExpr;
    }

    /**
     * Applies suffixes to a primary until the next token starts neither of the two suffix forms.
     * Each suffix wraps the result so far, so a member call on a followed by an index i gives
     * JsonIndex(Invocation(a, ...), i).
     */
    private Expression parsePostfix(List<Dependency> depList) {
        Expression expr = parsePrimary(depList);
        while (true) {
            // At the end of input the expression stands as it is; no token was read, so nothing
            // has to be given back.
            if (position >= depList.size()) {
                return expr;
            }
            String opStr = nextToken(depList).getText();
            int opType = -1;
            switch (opStr.hashCode()) {
                case 46:
                    if (opStr.equals(decrypt(1, '\u4dd8', 781).intern())) opType = 0;
                    break;
                case 91:
                    if (opStr.equals(decrypt(1, '\ua4f5', 782).intern())) opType = 1;
                    break;
                default:
                    break;
            }
            if (opType == 0) {
                // The suffix starter is already consumed: parseMemberAccess begins at the member
                // name, parseIndexAccess at the index expression.
                expr = parseMemberAccess(expr, depList);
            } else if (opType == 1) {
                expr = parseIndexAccess(expr, depList);
            } else {
                position--;
                return expr;
            }
        }
    }

    /**
     * Parses one operand from its first token: names, literals, variables, two keywords, and
     * operator-led forms (group, array, object, negation, unary minus). Every exception raised
     * inside, including the RuntimeException fail throws from deeper calls, is caught below and
     * passed to fail again, so one error is logged once more for each enclosing parsePrimary and
     * the final exception carries the earlier ones as causes.
     */
    private Expression parsePrimary(List<Dependency> depList) {
        try {
            Dependency dep = nextToken(depList);
            Token token = Token.create(scope, dep.getOffset());
            // A name is classified by the token after it, which is always consumed: the assignment
            // token gives an Assignment, the call opener a FunctionCallExpression, and anything
            // else is given back so the name becomes a StringLiteral reference. A name as the last
            // token therefore makes nextToken fail.
            if (dep.isName()) {
                String name = dep.getText();
                String following = nextToken(depList).getText();
                int nameUse = -1;
                switch (following.hashCode()) {
                    case 61:
                        if (following.equals(decrypt(1, '\u2633', 783).intern())) nameUse = 0;
                        break;
                    case 40:
                        if (following.equals(decrypt(1, '\ub81a', 107).intern())) nameUse = 1;
                        break;
                    default:
                        break;
                }
                if (nameUse == 0) {
                    StringLiteral target = new StringLiteral(name, token);
                    Expression cachedTarget = valueCache.get(target);
                    if (cachedTarget == null) {
                        valueCache.put(target, target);
                        cachedTarget = target;
                    }
                    StringLiteral assigned = (StringLiteral) cachedTarget;
                    // The value is a full conditional expression, so everything up to a token no
                    // level accepts belongs to the right side.
                    Expression value = parseConditional(depList);
                    Assignment assignment = new Assignment(assigned, value, token);
                    Expression cachedAssignment = valueCache.get(assignment);
                    if (cachedAssignment == null) {
                        valueCache.put(assignment, assignment);
                        cachedAssignment = assignment;
                    }
                    return cachedAssignment;
                }
                if (nameUse == 1) {
                    // Arguments are full expressions, ended by the same closer that ends the
                    // conditional and loop headers.
                    List<Expression> args = parseValues(depList, decrypt(1, '\u946e', 148).intern());
                    FunctionCallExpression call = new FunctionCallExpression(name, args, token);
                    Expression cachedCall = valueCache.get(call);
                    if (cachedCall == null) {
                        valueCache.put(call, call);
                        cachedCall = call;
                    }
                    return cachedCall;
                }
                position--;
                Expression reference = new StringLiteral(name, token);
                Expression cachedReference = valueCache.get(reference);
                if (cachedReference == null) {
                    valueCache.put(reference, reference);
                    return reference;
                }
                return cachedReference;
            }
            // Identifier tokens also go through parseLiteral and, being none of the numeric or
            // boolean kinds, become EncodedStringParam text literals.
            if (dep.isIdentifier() || dep.isInteger() || dep.isDecimal() || dep.isBoolean()) {
                return parseLiteral(dep);
            }
            // VARIABLE tokens become StringNode, a different type from the StringLiteral used for
            // names; parseArgumentList accepts both.
            if (dep.getKind() == Dependency.Kind.VARIABLE) {
                Expression variable = new StringNode(dep.getText(), token);
                Expression cachedVariable = valueCache.get(variable);
                if (cachedVariable == null) {
                    valueCache.put(variable, variable);
                    return variable;
                }
                return cachedVariable;
            }
            if (dep.getKind() == Dependency.Kind.KEYWORD) {
                String word = dep.getText();
                int wordType = -1;
                switch (word.hashCode()) {
                    case 3392903:
                        if (word.equals(decrypt(4, '\uf618', 1011).intern())) wordType = 0;
                        break;
                    case 109801339:
                        if (word.equals(decrypt(5, '\0', 1015).intern())) wordType = 1;
                        break;
                    default:
                        break;
                }
                // This keyword returns the NullLiteral instance from getInstance and skips
                // valueCache.
                if (wordType == 0) {
                    return NullLiteral.getInstance();
                }
                if (wordType != 1) {
                    return null;
                }
                // The second keyword is allowed only as a method-call receiver: the member-access
                // token must follow, and the keyword text itself becomes the receiver
                // StringLiteral. Because expectToken consumes that token, parseMemberAccess starts
                // at the member name.
                String dot = decrypt(1, '\u4dd8', 781).intern();
                String dotMsg = decrypt(47, '\0', 1020).intern();
                expectToken(nextToken(depList), dot, dep, dotMsg);
                String self = decrypt(5, '\0', 1015).intern();
                Token selfToken = Token.create(scope, dep.getOffset());
                StringLiteral selfRef = new StringLiteral(self, selfToken);
                Expression cachedSelf = valueCache.get(selfRef);
                if (cachedSelf == null) {
                    valueCache.put(selfRef, selfRef);
                    cachedSelf = selfRef;
                }
                return parseMemberAccess(cachedSelf, depList);
            }
            // Any token kind not handled above is an error; fail always throws, so the return
            // after it is never reached.
            if (dep.getKind() != Dependency.Kind.OPERATOR) {
                fail(new StringBuilder().append(decrypt(17, '\0', 825).intern()).append(dep).toString(), null);
                return null;
            }
            String symbol = dep.getText();
            int symbolType = -1;
            // Five operator tokens can start an operand; four of them reuse strings seen
            // elsewhere: the call opener, the index starter, the block opener and the additive
            // subtraction operator.
            switch (symbol.hashCode()) {
                case 33:
                    if (symbol.equals(decrypt(1, '\0', 784).intern())) symbolType = 3;
                    break;
                case 40:
                    if (symbol.equals(decrypt(1, '\ub81a', 107).intern())) symbolType = 0;
                    break;
                case 45:
                    if (symbol.equals(decrypt(1, '\uf12e', 777).intern())) symbolType = 4;
                    break;
                case 91:
                    if (symbol.equals(decrypt(1, '\ua4f5', 782).intern())) symbolType = 1;
                    break;
                case 123:
                    if (symbol.equals(decrypt(1, '\u4408', 0).intern())) symbolType = 2;
                    break;
                default:
                    break;
            }
            switch (symbolType) {
                case 0: {
                    // The group node is interned before its closer is checked, so a group missing
                    // its closer is already in the cache when fail throws.
                    Expression inner = parseConditional(depList);
                    Expression group = new ParenthesizedExpression(inner, token);
                    Expression cachedGroup = valueCache.get(group);
                    if (cachedGroup == null) {
                        valueCache.put(group, group);
                    } else {
                        group = cachedGroup;
                    }
                    String closeParen = decrypt(1, '\u946e', 148).intern();
                    String closeMsg = decrypt(19, '\ub6e4', 785).intern();
                    expectToken(nextToken(depList), closeParen, group, closeMsg);
                    return group;
                }
                case 1: {
                    // Array items are full expressions ended by the same closer that
                    // parseIndexAccess requires after an index.
                    List<Expression> items = parseValues(depList, decrypt(1, '\ude70', 804).intern());
                    ArrayLiteral array = new ArrayLiteral(items, token);
                    Expression cachedArray = valueCache.get(array);
                    if (cachedArray == null) {
                        valueCache.put(array, array);
                        cachedArray = array;
                    }
                    return cachedArray;
                }
                case 2: {
                    // The block opener in operand position starts an object literal, not a block;
                    // parseObjectLiteral reads up to the block closer.
                    Map<String, Expression> fields = parseObjectLiteral(depList);
                    ObjectLiteral object = new ObjectLiteral(fields, token);
                    Expression cachedObject = valueCache.get(object);
                    if (cachedObject == null) {
                        valueCache.put(object, object);
                        cachedObject = object;
                    }
                    return cachedObject;
                }
                case 3: {
                    // Negation takes a postfix expression, so suffixes bind tighter than it but
                    // binary operators do not: the negation token then a, op, b gives Op(Not(a),
                    // b).
                    Expression operand = parsePostfix(depList);
                    NotExpression negated = new NotExpression(operand, token);
                    Expression cachedNot = valueCache.get(negated);
                    if (cachedNot == null) {
                        valueCache.put(negated, negated);
                        cachedNot = negated;
                    }
                    return cachedNot;
                }
                case 4: {
                    // unary minus is parsed as 0 - operand
                    Expression zero = new LiteralExpression(Integer.valueOf(0), token);
                    Expression cachedZero = valueCache.get(zero);
                    if (cachedZero == null) {
                        valueCache.put(zero, zero);
                    } else {
                        zero = cachedZero;
                    }
                    // Unlike negation the operand is only a primary; suffixes are applied
                    // afterwards by the calling parsePostfix, so the minus token before a member
                    // call on x gives Invocation(Subtract(0, x), ...).
                    Expression operand = parsePrimary(depList);
                    SubtractOperator negative = new SubtractOperator(zero, operand, token);
                    Expression cachedNegative = valueCache.get(negative);
                    if (cachedNegative == null) {
                        valueCache.put(negative, negative);
                        cachedNegative = negative;
                    }
                    return cachedNegative;
                }
                default:
                    // Any other operator cannot start an operand; the message names the offending
                    // text.
                    fail(new StringBuilder().append(decrypt(20, '\udec7', 805).intern())
                            .append(dep.getText()).toString(), null);
                    return null;
            }
        } catch (Exception e) {
            fail(decrypt(16, '\ud7a2', 842).intern(), e);
            return null;
        }
    }

    /**
     * Builds a literal node from a token that has already been consumed; the cursor is not moved
     * here.
     */
    private Expression parseLiteral(Dependency dep) {
        Token token = Token.create(scope, dep.getOffset());
        if (dep.isInteger()) {
            try {
                // Integer tokens try int first. A value beyond int range, such as 3000000000
                // (above 2147483647), makes parseInt throw and is retried as long; a value beyond
                // long range is caught again and drops to the text literal below.
                Expression intLiteral = new LiteralExpression(Integer.valueOf(Integer.parseInt(dep.getText())), token);
                Expression cachedInt = valueCache.get(intLiteral);
                if (cachedInt == null) {
                    valueCache.put(intLiteral, intLiteral);
                    cachedInt = intLiteral;
                }
                return cachedInt;
            } catch (Exception e) {
                try {
                    Expression longLiteral = new LiteralExpression(Long.valueOf(Long.parseLong(dep.getText())), token);
                    Expression cachedLong = valueCache.get(longLiteral);
                    if (cachedLong == null) {
                        valueCache.put(longLiteral, longLiteral);
                        cachedLong = longLiteral;
                    }
                    return cachedLong;
                } catch (Exception ignored) {
                    // falls back to a text literal below
                }
            }
        } else {
            if (dep.isDecimal()) {
                // A NumberFormatException from parseDouble is not caught here; it reaches the
                // catch in parsePrimary.
                LiteralExpression decimalLiteral = new LiteralExpression(Double.valueOf(Double.parseDouble(dep.getText())), token);
                Expression cachedDecimal = valueCache.get(decimalLiteral);
                if (cachedDecimal == null) {
                    valueCache.put(decimalLiteral, decimalLiteral);
                    cachedDecimal = decimalLiteral;
                }
                return cachedDecimal;
            }
            if (dep.isBoolean()) {
                // Boolean.parseBoolean gives true only for "true", ignoring case; any other text
                // becomes false.
                LiteralExpression boolLiteral = new LiteralExpression(Boolean.valueOf(Boolean.parseBoolean(dep.getText())), token);
                Expression cachedBool = valueCache.get(boolLiteral);
                if (cachedBool == null) {
                    valueCache.put(boolLiteral, boolLiteral);
                    cachedBool = boolLiteral;
                }
                return cachedBool;
            }
        }
        // Reached by identifier tokens and by integer text that neither int nor long accepted; the
        // raw token text is kept as an EncodedStringParam.
        EncodedStringParam textLiteral = new EncodedStringParam(dep.getText(), token);
        Expression cachedText = valueCache.get(textLiteral);
        if (cachedText == null) {
            valueCache.put(textLiteral, textLiteral);
            cachedText = textLiteral;
        }
        return cachedText;
    }

    /**
     * Parses what follows the member-access token: a member name, an optional type-argument list
     * and the call arguments, giving an InvocationExpression on obj. A member must always be
     * called: a name followed by neither opener fails.
     */
    private Expression parseMemberAccess(Expression obj, List<Dependency> depList) {
        Dependency nameDep = nextToken(depList);
        List<Expression> typeArgs = null;
        if (!nameDep.isName()) {
            fail(new StringBuilder().append(decrypt(28, '\uffdb', 858).intern()).append(nameDep).toString(), null);
        }
        String name = nameDep.getText();
        Dependency openDep = nextToken(depList);
        // The type-argument list is opened and closed by the same strings parseRelational matches
        // for opType 2 and 3, and when present it must be followed by the call opener.
        if (!openDep.matches(decrypt(1, '\0', 770).intern())) {
            if (!openDep.matches(decrypt(1, '\ub81a', 107).intern())) {
                fail(new StringBuilder().append(decrypt(27, '\0', 949).intern()).append(openDep).toString(), null);
            }
        } else {
            typeArgs = parseArgumentList(depList);
            String openParen = decrypt(1, '\ub81a', 107).intern();
            String openMsg = decrypt(63, '\u9bed', 886).intern();
            expectToken(nextToken(depList), openParen, typeArgs, openMsg);
        }
        // Both branches arrive here with the call opener consumed, so parseValues starts at the
        // first argument or at the closer.
        List<Expression> args = parseValues(depList, decrypt(1, '\u946e', 148).intern());
        // The Token is built from the member name instead of scope, unlike most nodes here;
        // typeArgs stays null when there is no type-argument list.
        InvocationExpression call = new InvocationExpression(obj, name, typeArgs, args, Token.create(name, openDep.getOffset()));
        Expression cachedCall = valueCache.get(call);
        if (cachedCall == null) {
            valueCache.put(call, call);
            cachedCall = call;
        }
        return cachedCall;
    }

    /**
     * Called after the index starter. It parses the index, requires the index closer, then reads
     * one more token to choose between a write and a read.
     */
    private Expression parseIndexAccess(Expression target, List<Dependency> depList) {
        Expression index = parseConditional(depList);
        String closeBracket = decrypt(1, '\ude70', 804).intern();
        String closeMsg = decrypt(35, '\0', 976).intern();
        expectToken(nextToken(depList), closeBracket, index, closeMsg);
        // This extra token is read unconditionally, so an index access needs at least one token
        // after its closer; its offset gives the node's Token in both branches.
        Dependency next = nextToken(depList);
        Token token = Token.create(scope, next.getOffset());
        // The assignment token makes a JsonPutExpression whose value is a full conditional
        // expression; any other token is given back and a JsonIndexExpression is built.
        if (next.matches(decrypt(1, '\u2633', 783).intern())) {
            Expression value = parseConditional(depList);
            JsonPutExpression assignment = new JsonPutExpression(target, index, value, token);
            Expression cachedAssignment = valueCache.get(assignment);
            if (cachedAssignment == null) {
                valueCache.put(assignment, assignment);
                cachedAssignment = assignment;
            }
            return cachedAssignment;
        }
        position--;
        JsonIndexExpression access = new JsonIndexExpression(target, index, token);
        Expression cachedAccess = valueCache.get(access);
        if (cachedAccess == null) {
            valueCache.put(access, access);
            cachedAccess = access;
        }
        return cachedAccess;
    }

    /**
     * Reads key/value entries separated by the list separator until the block closer. Keys must be
     * identifier tokens, each followed by the key/value separator, and values are full
     * expressions. Entries go into a HashMap, so a repeated key keeps its last value and entry
     * order is lost.
     */
    private Map<String, Expression> parseObjectLiteral(List<Dependency> depList) {
        final ExpressionParser parser = this;
        Map<String, Expression> objMap = new HashMap<>();
        String fieldDelim = decrypt(1, '\u8b14', 761).intern();
        List<Pair<String, Expression>> fields = parseRepeated(depList, fieldDelim, new Callback<Pair<String, Expression>>() {
            @Override
            public final Pair<String, Expression> apply(List<Dependency> dl) {
                Dependency keyDep = parser.nextToken(dl);
                if (!keyDep.isIdentifier()) {
                    String fallbackStr = new StringBuilder().append(decrypt(24, '\ue452', 1067).intern()).append(keyDep).toString();
                    parser.fail(fallbackStr, null);
                }
                String key = keyDep.getText();
                String colSep = decrypt(1, '\0', 1091).intern();
                String paramStr = decrypt(48, '\u0f91', 1092).intern();
                // The key text is passed as context, so an error names the key whose separator is
                // missing.
                parser.expectToken(parser.nextToken(dl), colSep, key, paramStr);
                return new Pair<String, Expression>(key, parser.parseConditional(dl));
            }
        });
        Iterator<Pair<String, Expression>> iter = fields.iterator();

        while (iter.hasNext()) {
            Pair<String, Expression> kv = iter.next();
            objMap.put(kv.first, kv.second);
        }
        return objMap;
    }

    /**
     * Parses a type-argument list whose elements are single primaries rather than full
     * expressions, up to the closing string; only StringNode and StringLiteral results are
     * accepted.
     */
    private List<Expression> parseArgumentList(List<Dependency> depList) {
        final ExpressionParser parser = this;
        String argEnd = decrypt(1, '\0', 771).intern();
        List<Expression> parsedArgs = parseRepeated(depList, argEnd, new Callback<Expression>() {
            // Used only by the decrypt method of this callback.
            private static final long KEY = 8809445680814386732L;

            // decodes a message whose first char is the per-string seed
            private String decrypt(String cipherText) {
                char[] charArr = cipherText.toCharArray();
                char initKey = charArr[0];
                char[] resultArr = new char[charArr.length - 1];
                // Output char idx-1 is input char idx XORed with idx times the seed and with KEY,
                // narrowed to 16 bits; the seed char is not copied, so the result is one char
                // shorter than the input.
                for (int idx = 1; idx < charArr.length; idx++) {
                    resultArr[idx - 1] = (char) (charArr[idx] ^ idx * initKey ^ KEY);
                }
                return new String(resultArr);
            }

            @Override
            public final Expression apply(List<Dependency> dl) {
                // Parsed with parsePrimary so each element is a single operand; a variable gives a
                // StringNode and a plain name a StringLiteral.
                Expression exprArg = parser.parsePrimary(dl);

                if (!(exprArg instanceof StringNode)) {
                    if (exprArg instanceof StringLiteral) {
                        return exprArg;
                    }
                    String err = new StringBuilder().append(decrypt("").intern()).append(exprArg).toString();
                    parser.fail(err, null);
                    return null;
                }
                return exprArg;
            }
        });

        return parsedArgs;
    }

    /**
     * Parses a separated list of full expressions ending at endTok and consumes endTok; an endTok
     * right away gives an empty list.
     */
    private List<Expression> parseValues(List<Dependency> depList, String endTok) {
        final ExpressionParser parser = this;
        List<Expression> vals = parseRepeated(depList, endTok, new Callback<Expression>() {
            @Override
            public final Expression apply(List<Dependency> dl) {
                return parser.parseConditional(dl);
            }
        });
        return vals;
    }

    /**
     * Shared list loop. It reads one token: if that is endTok the list is empty and endTok is
     * consumed; otherwise the token is given back, one element is parsed, and each following
     * separator leads to another element. The first token that is not a separator must be endTok.
     * Example: a, sep, b, endTok yields [a, b] with position just after endTok, while a, sep,
     * endTok makes the callback try to parse endTok as an element.
     */
    private <T> List<T> parseRepeated(List<Dependency> depList, String endTok, Callback<T> callback) {
        List<T> result = new ArrayList<>();
        if (!nextToken(depList).matches(endTok)) {
            position--;
            result.add(callback.apply(depList));
            Dependency nextDep = nextToken(depList);
            while (nextDep.matches((decrypt(1, '\0', 1140)).intern())) {
                result.add(callback.apply(depList));
                nextDep = nextToken(depList);
            }
            // The error text puts endTok after a fixed prefix and before a fixed one-char suffix,
            // the same string expectToken places around token texts.
            String endExpect = new StringBuilder().append(decrypt(22, '\0', 1141).intern()).append(endTok)
                    .append(decrypt(1, '\0', 1163).intern()).toString();
            expectToken(nextDep, endTok, result, endExpect);
            return result;
        }
        return result;
    }

    /**
     * Returns the token at the cursor and advances past it. Past the end, fail throws; that
     * RuntimeException is caught by the catch below, which calls fail again, so the error is
     * logged twice and the thrown exception has the first as its cause. fail always throws, so the
     * final return is never reached.
     */
    private Dependency nextToken(List<Dependency> depList) {
        try {
            if (position < depList.size()) {
                return depList.get(position++);
            }
            String errMsg = (decrypt(24, '\u781c', 1164)).intern();
            fail(errMsg, null);
        } catch (Exception e) {
            String execErr = (decrypt(34, '\0', 1188)).intern();
            fail(execErr, e);
        }
        return null;
    }

    /**
     * Returns the token at the cursor without advancing, or null once every token has been read.
     */
    private Dependency peekToken(List<Dependency> depList) {
        try {
            if (position >= depList.size()) {
                return null;
            }
            return depList.get(position);
        } catch (Exception e) {
            String peekErr = (decrypt(37, '\0', 1222)).intern();
            fail(peekErr, e);
            return null;
        }
    }

    /**
     * Checks a token that has already been consumed against the expected text. On a mismatch both
     * texts are wrapped in the same one-char string and passed with context and the caller's
     * message to formatError, then fail throws; on a match nothing happens and the cursor stays
     * past the token.
     */
    private void expectToken(Dependency token, String expectedValue, Object context, String strangeInput) {
        if (!token.matches(expectedValue)) {
            String startTag = new StringBuilder().append(decrypt(1, '\0', 1163).intern()).append(expectedValue)
                    .append(decrypt(1, '\0', 1163).intern()).toString();
            String endTag = new StringBuilder().append(decrypt(1, '\0', 1163).intern()).append(token.getText())
                    .append(decrypt(1, '\0', 1163).intern()).toString();
            String errMsg = formatError(startTag, endTag, context, strangeInput);
            fail(errMsg, null);
        }
    }

    /**
     * Assembles a fixed prefix, expected, an optional context part, a fixed middle, got and an
     * optional trace part. Context becomes text through StringBuilder.append(Object), so a node or
     * list shows its toString. Example: with context and trace both null the result is prefix +
     * expected + middle + got.
     */
    private static String formatError(String expected, String got, Object context, String trace) {
        String cxt;
        if (context == null) {
            cxt = "";
        } else {
            cxt = new StringBuilder().append(decrypt(7, '\u04df', 1259).intern()).append(context).toString();
        }
        StringBuilder base = new StringBuilder().append(decrypt(9, '\u590a', 1266).intern()).append(expected)
                .append(cxt).append(decrypt(14, '\0', 1275).intern()).append(got);
        String traceText = "";
        if (trace != null) {
            traceText = new StringBuilder().append(decrypt(3, '\0', 1289).intern()).append(trace).toString();
        }
        String err = base.append(traceText).toString();
        return err;
    }

    /**
     * Logs message and cause under a tag built from fileName and scope, then always throws, so
     * code after a fail call never runs. The detailed message goes only to the log; the thrown
     * RuntimeException carries a fixed text plus the cause.
     */
    private void fail(String message, Throwable cause) {
        TraceLog.logError((decrypt(7, '\u089f', 1292)).intern() + fileName
                + (decrypt(1, '\u9abd', 779)).intern() + scope, message, cause);
        String runtimeMsg = (decrypt(28, '\0', 1299)).intern();
        throw new RuntimeException(runtimeMsg, cause);
    }

    /**
     * Produces length chars starting at offset in charTable. Char i is the table char XOR (i times
     * key) XOR from, computed as a long and narrowed to its low 16 bits, so for i = 0 only the
     * table char and from matter. offset + length must stay within the 1327 table chars, and
     * callers intern the result so repeated calls share one String.
     */
    private static String decrypt(int length, char from, int offset) {
        char[] decryptedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decryptedChars[i] = (char) (charTable[offset + i] ^ i * key ^ from);
        }
        String result = new String(decryptedChars);
        return result;
    }

    static {
        // Runs once when the class initializes: the table and key are set before any decrypt call,
        // and the caches before the first parse.
        initCharTable();
        valueCache = new HashMap<>();
        statementCache = new HashMap<>();
    }

    // loads the encoded string table that decrypt reads from
    static void initCharTable() {
        try {
            // Views the bytes as chars in ByteBuffer's default big-endian order and copies exactly
            // 1327 of them into the table.
            char[] charListBuffer = new char[1327];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(charListBuffer, 0, 1327);
            charTable = charListBuffer;
            key = 3362045898659311976L;
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones from getBytes, is rethrown as it is, so class
            // initialization fails and the parser cannot be used.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
