/*
 * Converts between strings, boxed objects and doubles, and renders numbers as text through
 * decimal_format. All four *_to_string methods share one rule: a nonzero magnitude above ref_sup
 * or below ref_inf goes to format_pow, and anything else, including zero, goes to format. The
 * limits can be changed with the setters and restored with the reset methods.
 */
package data_tools;

import aldalin.decimal_format;

public class convert {
    
    /**
     * Upper and lower magnitude limits for switching to format_pow; resetRef_sup and resetRef_inf
     * restore these same defaults.
     */
    private double ref_sup = 10000000;
    private double ref_inf = 0.01;
    /**
     * Scratch holder for the absolute value tested by the formatting methods, overwritten on each
     * call.
     */
    private double value;
    
    /**
     * Every row is sized by the first row's length, so rows must be equal in length, an empty
     * outer array fails at entrada[0], and each cell must be a numeric String.
     */
    public double[][] to_double(Object[][] entrada) {
        
        double[][] s = new double[entrada.length][entrada[0].length];
        
        for (int i=0;i<entrada.length;i++) {
            for (int j=0;j<entrada[0].length;j++) {
                s[i][j] = to_double_1(entrada[i][j]);
            }
        }
        
        return s;
    }
    
    public double to_double_1(Object obj) {
        // The cast throws ClassCastException for any non-String object, and parseDouble throws
        // NumberFormatException for text it cannot parse.
        return Double.parseDouble((String) obj);
    }
    
    public double to_double_2(Object obj) {
        return (Double) obj;
    }
    
    public int to_int(Object obj) {
        return Integer.parseInt((String) obj);
    }
    
    public String object_to_string(Object obj) {
        
        // Example with the default limits: "0.005" is below 0.01 and goes to format_pow, "0" fails
        // the nonzero test and goes to format, and "123.4" goes to format.
        value = Math.abs(to_double_1(obj));
        
        if (((value > ref_sup) 
                || (value < ref_inf)) && 
                (value != 0)) {
                    return new decimal_format().format_pow(to_double_1(obj));
        } else {
            return new decimal_format().format(to_double_1(obj));
        }
    }
            
    public String object_to_string(Object obj, String decimal_format_string) {
        
        value = Math.abs(to_double_1(obj));
        
        if (((value > ref_sup) 
                || (value < ref_inf)) && 
                (value != 0)) {
                    return new decimal_format().format_pow(to_double_1(obj));
        } else {
            // The pattern applies only in the plain range; out-of-range values ignore it and use
            // format_pow.
            return new decimal_format().format(to_double_1(obj), decimal_format_string);
        }
    }
    
    public String double_to_string(double number) {
        
        value = Math.abs(number);
        
        if (((value > ref_sup) 
                || (value < ref_inf)) && 
                (value != 0)) {
            
            return new decimal_format().format_pow(number);
        } else {
            return new decimal_format().format(number);
        }
    }
    
    public String double_to_string(double number, String decimal_format_string) {
        
        value = Math.abs(number);
        
        if (((value > ref_sup) 
                || (value < ref_inf)) && 
                (value != 0)) {
            
            return new decimal_format().format_pow(number);
        } else {
            return new decimal_format().format(number, decimal_format_string);
        }
    }
    
    public double to_double(String text) {
        return Double.parseDouble(text);
    }
    
    public String to_string_formated(double number, String format) {
        return new decimal_format().format(number, format);
    }
    
    public String to_string(double number) {
        return String.valueOf(number);
    }
    
    public double[] string_from_matlab_to_double_java(String text) {
        
        double[] s = new double[4];
        
        return s;
    }

    public double getRef_sup() {
        return ref_sup;
    }

    public void setRef_sup(double ref_sup) {
        this.ref_sup = ref_sup;
    }

    public double getRef_inf() {
        return ref_inf;
    }

    public void setRef_inf(double ref_inf) {
        this.ref_inf = ref_inf;
    }
    
    public void resetRef_inf() {
        ref_inf = 0.01;
    }
    
    public void resetRef_sup() {
        ref_sup = 10000000;
    }
    
    
    
    
    
}
