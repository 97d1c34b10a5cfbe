/*
 * Holds one row of a split and turns its formula into an amount. calculation either reads formula
 * as a plain number or runs the inner recursive-descent Parser over it. As it goes, the Parser
 * writes a readable copy of the formula into a StringBuilder and resolves names through
 * calculationStr, persent and otherCalculation. The result is cached per hash and stored both as
 * value and as a two-decimal price string before super.calculation is called.
 */
package cn.ellaza.agent.beans;

/**
 * 业绩分成类型 (from DeedAchievement/deedAchievementTypeList) and, on the add screen, one row of
 * the split. calculation works out the row's amount from its formula once per hash, keeps the
 * worked sum in displayStr and reports the row to the listener.
 */
public class CnAchItemBean extends CnAch {

    private String id;
    private String name;
    private String ach_name;
    private String formula;//公式
    private String formula_id;
    private String formula_text;//公式说明
    private String formula_type;//1 固定业绩(元)
    private String priority;
    /**
     * calculation here does not read fund; it only moves through its getter and setter.
     */
    private int fund;//扣除比例 %

    private String tag;
    /**
     * Key of the last pass. Matching it lets calculation return value without parsing again.
     */
    private String hash;
    private String persent;//分成比例 %
    private String price;
    /**
     * The formula as it was evaluated, with names replaced by numbers. For example, with
     * calculationStr holding "rate" and persent "30", the formula "1000*rate" shows "1000 * 30%".
     */
    private String displayStr;
    /**
     * Names that stand for this row's own persent. They are checked before formulaName, so a name
     * in both arrays resolves here.
     */
    private String[] calculationStr;
    /**
     * Names resolved through otherCalculation, whose rounded results are written into displayStr.
     */
    private String[] formulaName;
    /**
     * Unrounded result of the last pass, set back to 0.0 at the start of each new pass.
     */
    private double value;

    /**
     * Works the amount out again only for a new hash; a repeated hash gives the last value. In a
     * formula each name of calculationStr stands for this row's persent (in %), each name of
     * formulaName for the summed amounts of the rows of that name.
     */
    @Override
    public double calculation(String hash) {
        // A null hash never matches, so every call with null recomputes.
        if (hash != null && hash.equals(this.hash)) {
            return value;
        }
        // hash is stored and value zeroed before parsing. A call that comes back into this row
        // with the same hash while the formula is still being read therefore gets 0.0 instead of
        // parsing again.
        this.hash = hash;
        value = 0.0;
        StringBuilder shown = new StringBuilder();
        // formula_type "1" skips parsing and treats the formula text itself as the amount; for
        // example " 500 " gives 500.0, and text that is not a number gives 0.0.
        if ("1".equals(formula_type)) {
            value = toNumber(formula);
            shown.append(formula);
        } else if (formula != null) {
            value = new Parser(formula, hash, shown).parse();
        }
        // Rounds to two decimals by way of hundredths, e.g. 1234.5678 becomes 123456.78, then
        // 123457, then 1234.57. String.valueOf always prints a decimal part, so 240 becomes
        // "240.0".
        price = String.valueOf(Math.round(value * 100) / 100.0);
        displayStr = shown.toString();
        // super.calculation runs only after value, price and displayStr hold this pass's results.
        super.calculation(hash);
        return value;
    }

    /**
     * Parses the trimmed text as a double. It returns 0.0 for null, empty or malformed input,
     * because catching Exception also covers the NullPointerException from trim; e.g. "1.2.3"
     * gives 0.0.
     */
    private static double toNumber(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    /** Reads + - * / ( ), numbers with an optional %, and names. */
    private class Parser {
        private final String s;
        private final String hash;
        private final StringBuilder shown;
        /**
         * Index of the next unread character. It only moves forward and may end one past
         * s.length() after the empty-word step; every read checks pos < s.length() first.
         */
        private int pos;

        /**
         * shown is the same builder that calculation turns into displayStr after parse returns.
         */
        Parser(String s, String hash, StringBuilder shown) {
            this.s = s;
            this.hash = hash;
            this.shown = shown;
        }

        /**
         * Reads one expression from the start and stops at the first character no rule accepts;
         * text after that point is not read. For example, "(1000-200)*30%" gives 800 from the
         * brackets, then 0.3 from "30%", so the result is 240.0, shown as "(1000 - 200) * 30%".
         */
        double parse() {
            return expr();
        }

        /**
         * Lowest precedence: folds + and - from left to right, so "10-2-3" is (10-2)-3, which is
         * 5.
         */
        private double expr() {
            double v = term();
            while (true) {
                skip();
                if (eat('+')) {
                    shown.append(" + ");
                    v += term();
                } else if (eat('-')) {
                    shown.append(" - ");
                    v -= term();
                } else {
                    return v;
                }
            }
        }

        /**
         * Binds tighter than expr, so "2+3*4" gives 14. Both ASCII operators and the × and ÷ signs
         * are accepted.
         */
        private double term() {
            double v = factor();
            while (true) {
                skip();
                if (eat('*') || eat('×')) {
                    shown.append(" * ");
                    v *= factor();
                } else if (eat('/') || eat('÷')) {
                    shown.append(" / ");
                    double d = factor();
                    // A zero divisor makes the product so far 0 rather than Infinity or NaN, so
                    // "5/0*2" gives 0.
                    v = d == 0 ? 0 : v / d;
                } else {
                    return v;
                }
            }
        }

        /**
         * Tries, in order, a bracketed expression, a unary minus, a number and then a name. Any of
         * these except the unary minus may be followed by % through percent.
         */
        private double factor() {
            skip();
            if (eat('(') || eat('（')) {
                shown.append("(");
                double v = expr();
                skip();
                // A missing closing bracket is tolerated, so "(1+2" still gives 3.
                if (eat(')') || eat('）')) {
                    shown.append(")");
                }
                return percent(v);
            }
            // Unary minus recurses, so "--5" is 5 and "-(2+3)" is -5. The % is applied inside, so
            // "-50%" is -0.5.
            if (eat('-')) {
                shown.append("-");
                return -factor();
            }
            int start = pos;
            // A number is any run of digits and dots. ".5" gives 0.5, while a malformed run such
            // as "1.2.3" gives 0.0 through toNumber.
            if (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                    pos++;
                }
                String num = s.substring(start, pos);
                shown.append(num);
                return percent(toNumber(num));
            }
            // A name runs until an operator, a bracket, % or a space. Digits and dots after its
            // first character stay inside it, so "a1" is one name, while "1a" is read as the
            // number 1.
            while (pos < s.length() && "+-*/×÷()（）% ".indexOf(s.charAt(pos)) < 0) {
                pos++;
            }
            String word = s.substring(start, pos);
            // An empty word means the current character cannot start anything, such as ')' or the
            // end of the text. It is skipped and counts as 0.0, so "5+)" gives 5, shown as "5 + ".
            if (word.isEmpty()) {
                pos++;
                return 0.0;
            }
            return percent(lookup(word));
        }

        /**
         * Resolves a name in three steps. A calculationStr match gives persent divided by 100, so
         * persent "30" gives 0.3 and shows "30%". A formulaName match asks otherCalculation with
         * the same hash and shows the result rounded to two places. Any other name counts as 0.0
         * and is shown as written.
         */
        private double lookup(String word) {
            if (calculationStr != null) {
                for (String c : calculationStr) {
                    if (word.equals(c)) {
                        shown.append(persent).append("%");
                        return toNumber(persent) / 100.0;
                    }
                }
            }
            if (formulaName != null) {
                for (String n : formulaName) {
                    if (word.equals(n)) {
                        double v = otherCalculation(hash, n);
                        shown.append(Math.round(v * 100) / 100.0);
                        return v;
                    }
                }
            }
            shown.append(word);
            return 0.0;
        }

        /**
         * A trailing % divides by 100 once, and only one % is taken, so "10%%" ends the parse at
         * 0.1. It also follows names, so "rate%" with persent "30" gives 0.003.
         */
        private double percent(double v) {
            skip();
            if (eat('%')) {
                shown.append("%");
                return v / 100.0;
            }
            return v;
        }

        /**
         * Skips plain spaces only. A tab is not skipped: after a value it ends the parse, and
         * before a value it becomes part of a name.
         */
        private void skip() {
            while (pos < s.length() && s.charAt(pos) == ' ') {
                pos++;
            }
        }

        /**
         * Takes c only when it is the very next character and skips no spaces, which is why
         * callers call skip first.
         */
        private boolean eat(char c) {
            if (pos < s.length() && s.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAch_name() {
        return ach_name;
    }

    public void setAch_name(String ach_name) {
        this.ach_name = ach_name;
    }

    public String getFormula() {
        return formula;
    }

    /**
     * Changing formula, formula_type, persent, calculationStr or formulaName does not clear hash.
     * The next calculation with the old hash still returns the old value unless setHash(null) is
     * called first.
     */
    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getFormula_id() {
        return formula_id;
    }

    public void setFormula_id(String formula_id) {
        this.formula_id = formula_id;
    }

    public String getFormula_text() {
        return formula_text;
    }

    public void setFormula_text(String formula_text) {
        this.formula_text = formula_text;
    }

    public String getFormula_type() {
        return formula_type;
    }

    public void setFormula_type(String formula_type) {
        this.formula_type = formula_type;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public int getFund() {
        return fund;
    }

    public void setFund(int fund) {
        this.fund = fund;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Setting null or a new key makes the next calculation recompute. Setting the key that the
     * next calculation will pass makes it return the stored value without parsing.
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setPersent(String persent) {
        this.persent = persent;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Overwritten by the next calculation that gets a new hash.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    /**
     * Replaced by the next calculation that gets a new hash.
     */
    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public void setCalculationStr(String[] calculationStr) {
        this.calculationStr = calculationStr;
    }

    public void setFormulaName(String[] formulaName) {
        this.formulaName = formulaName;
    }
}
