/*
 * Holds five static arrays of attribute resource ids as constant data, with no other members or
 * behaviour in the class.
 */
package app.styles;

public abstract class StyleAttributes {
    public static final int[] attrsPrimary = {16842960, 2130968966, 2130969028, 2130969039, 2130969224, 2130969502, 2130969503,
            2130969504, 2130969505, 2130969506, 2130969543};
    public static final int[] attrsSecondary = {16842755, 16843245, 2130968642, 2130969456};
    public static final int[] attrsTertiary = {16844014, 2130968578, 2130969387, 2130969857};
    public static final int[] attrsQuaternary = {2130969636};
    public static final int[] attrsQuinary = {16842753, 16842960, 2130969549};
}
