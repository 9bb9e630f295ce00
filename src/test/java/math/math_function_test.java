/*
 * Unit tests of numeric helpers on small hand-checked inputs. They cover per-row and overall
 * extremes with all-negative or all-positive values, cross and transposed products, and
 * orthogonalization. They also cover index sorting with ties, empty-cell detection on strings
 * built at runtime, and setting a value in a matrix row.
 */
package math;

import static org.junit.Assert.*;

import data_tools.copy_data;
import data_tools.find;
import verificadores.verificador_entradas;

import org.junit.Test;

public class math_function_test {

   private final math_function m = new math_function();

   @Test
   public void extremos_com_valores_todos_negativos_ou_positivos() {
      // Per row: the max of {-3,-1} is -1 and of {2,5} is 5; the min of {3,1} is 1 and of {2,5} is
      // 2.
      assertArrayEquals(new double[] {-1, 5}, m.max_line(new double[][] {{-3, -1}, {2, 5}}), 0);
      assertArrayEquals(new double[] {1, 2}, m.min_line(new double[][] {{3, 1}, {2, 5}}), 0);
      assertEquals(-1, m.max(new double[][] {{-3, -1}, {-2, -4}}), 0);
      // min_abs returns a magnitude: |-0.5| = 0.5 is the smallest of 2, 1.5 and 0.5.
      assertEquals(0.5, m.min_abs(new double[] {-2, 1.5, -0.5}), 0);
   }

   @Test
   public void produto_vetorial_produto_transposto_ortogonalizacao_e_ordem() {
      // rho x (1, 0, 0) com rho = (1, 2, 3) e (0, 3, -2).
      assertArrayEquals(new double[] {0, 3, -2}, m.cross_product(0, new vector(1, 2, 3)).getV(), 0);
      // x^T A com A de 2 x 3.
      assertArrayEquals(new double[] {5, 7, 9}, m.product(new double[] {1, 1}, new double[][] {{1, 2, 3}, {4, 5, 6}}), 0);
      // The loop below checks that each pair of columns has a zero dot product, within 1e-12.
      double[][] v = m.ortogonalizar(new double[][] {{1, 1, 1}, {0, 1, 1}, {0, 0, 1}});
      for (int a = 0; a < 3; a++)
         for (int b = a + 1; b < 3; b++)
            assertEquals(0, v[0][a] * v[0][b] + v[1][a] * v[1][b] + v[2][a] * v[2][b], 1e-12);
      // Autovalores nulos: a permutacao passa por todos os indices.
      assertArrayEquals(new int[] {0, 1, 2}, m.get_index_sort(new double[] {0, 0, 0}));
   }

   @Test
   public void celulas_vazias_criadas_em_tempo_de_execucao() {
      // new String("") is a different object from the literal, so the helpers must compare
      // contents, not references.
      String vazio = new String("");
      assertEquals(1, new find().get_index_null_line(new Object[][] {{"a", "b"}, {vazio, new String("")}}));
      assertArrayEquals(new int[] {0, 2}, new verificador_entradas().verificar_object(new Object[][] {{"1", "2", vazio}}, 0, 2));
      Object[][] t = {{"1", ""}, {"2", "3"}};
      assertTrue(new verificador_entradas().is_object_empty(t, 0, 1));
      assertFalse(new verificador_entradas().is_object_empty(t, 1, 1));
   }

   @Test
   public void coluna_com_valor_dentro_da_largura() {
      // Value 9 replaces column 1 of the single row, which lies within its width of 3.
      assertArrayEquals(new double[][] {{1, 9, 3}}, new copy_data().add_value(new double[][] {{1, 2, 3}}, 9, 1));
   }
}
