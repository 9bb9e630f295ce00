/*
 * Wraps a double array as a vector and reads or writes its entries by index. The dot, element,
 * cross and sum methods ignore this instance and compute only on their two arguments, passing the
 * raw arrays to math_function and wrapping any array result in a new vector.
 */
package math;

public class vector {

   private double[] v;

   public vector(double[] vec) {
      // The caller's array is stored, not copied, so later changes on either side are shared.
      this.v = vec;
   }

   public vector(double v1, double v2, double v3) {
      v = new double[3];
      v[0] = v1;
      v[1] = v2;
      v[2] = v3;
   }

   public vector(int dim) {
      v = new double[dim];
   }

   /**
    * Leaves v null, so get_value, set_value, getV users and length fail until an array is present.
    * No method shown assigns one.
    */
   public vector() {
   }

   public void set_value(int i, double value) {
      v[i] = value;
   }

   public double get_value(int i) {
      return v[i];
   }

   public double[] getV() {
      return v;
   }

   /**
    * The receiver's own values are never used; only v1 and v2 take part.
    */
   public double dot_product(vector v1, vector v2) {
      return new math_function().produto_escalar(v1.getV(), v2.getV());
   }

   public vector product(vector v1, vector v2) {
      return new vector(new math_function().produto(v1.getV(), v2.getV()));
   }

   public vector cross_product(vector v1, vector v2) {
      return new vector(new math_function().cross_product(v1.getV(), v2.getV()));
   }

   public vector sum(vector v1, vector v2) {
      return new vector(new math_function().sum(v1.getV(), v2.getV()));
   }

   public int length() {
      return v.length;
   }
}
