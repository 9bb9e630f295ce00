package apoio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Apoio dos testes: pasta de trabalho nova, busca de componentes nas janelas abertas, cliques na
 * thread do Swing e respostas automaticas as caixas de mensagem e de escolha de arquivo.
 */
public class janelas {

   /** Mensagens das caixas de dialogo, na ordem em que apareceram. */
   public static final List<String> mensagens = new ArrayList<>();
   /** Respostas (JOptionPane.YES_OPTION, ...) das proximas caixas de confirmacao. */
   public static final ConcurrentLinkedQueue<Integer> respostas = new ConcurrentLinkedQueue<>();
   /** Arquivo escolhido na proxima caixa de escolha de arquivo. */
   public static volatile File arquivo_escolhido;

   static {
      Thread vigia = new Thread(() -> {
         while (true) {
            try {
               Thread.sleep(50);
               SwingUtilities.invokeAndWait(janelas::responder_dialogos);
            } catch (Exception e) {
            }
         }
      });
      vigia.setDaemon(true);
      vigia.start();
   }

   private static void responder_dialogos() {
      for (Window w : Window.getWindows()) {
         if (!(w instanceof JDialog) || !w.isShowing()) continue;
         JOptionPane pane = acha((JDialog) w, JOptionPane.class, p -> true);
         JFileChooser fc = acha((JDialog) w, JFileChooser.class, p -> true);
         if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
            synchronized (mensagens) {
               mensagens.add(String.valueOf(pane.getMessage()));
            }
            Integer r = pane.getOptionType() == JOptionPane.DEFAULT_OPTION ? null : respostas.poll();
            pane.setValue(r == null ? JOptionPane.OK_OPTION : r);
         } else if (fc != null && arquivo_escolhido != null) {
            fc.setSelectedFile(arquivo_escolhido);
            arquivo_escolhido = null;
            fc.approveSelection();
         }
      }
   }

   /** Fecha as janelas e aponta user.dir para uma pasta nova, vazia. */
   public static File pasta_nova() throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         for (Window w : Window.getWindows()) fechar(w);
      });
      synchronized (mensagens) {
         mensagens.clear();
      }
      respostas.clear();
      File pasta = Files.createTempDirectory("vac2").toFile();
      System.setProperty("user.dir", pasta.getPath());
      return pasta;
   }

   /** Fecha a janela sem os seus ouvintes, para que a janela principal nao chame a saida do programa. */
   public static void fechar(Window w) {
      for (java.awt.event.WindowListener l : w.getWindowListeners()) w.removeWindowListener(l);
      w.dispose();
   }

   public static List<String> mensagens() {
      synchronized (mensagens) {
         return new ArrayList<>(mensagens);
      }
   }

   /** Primeiro componente do tipo pedido que atende ao teste, ou null. */
   public static <T> T acha(Container c, Class<T> tipo, Predicate<T> teste) {
      for (Component f : c.getComponents()) {
         if (tipo.isInstance(f) && teste.test(tipo.cast(f))) return tipo.cast(f);
         if (f instanceof Container) {
            T t = acha((Container) f, tipo, teste);
            if (t != null) return t;
         }
      }
      if (c instanceof JFrame && ((JFrame) c).getJMenuBar() != null) {
         for (int i = 0; i < ((JFrame) c).getJMenuBar().getMenuCount(); i++) {
            for (Component f : ((JFrame) c).getJMenuBar().getMenu(i).getMenuComponents()) {
               if (tipo.isInstance(f) && teste.test(tipo.cast(f))) return tipo.cast(f);
            }
         }
      }
      return null;
   }

   /** Janela visivel, a aberta por ultimo primeiro, com o titulo dado. */
   public static JFrame janela(String titulo) {
      esperar();
      Window[] ws = Window.getWindows();
      for (int i = ws.length - 1; i >= 0; i--) {
         if (ws[i] instanceof JFrame && ws[i].isShowing() && titulo.equals(((JFrame) ws[i]).getTitle())) {
            return (JFrame) ws[i];
         }
      }
      throw new AssertionError("janela nao aberta: " + titulo);
   }

   /** Clica no botao ou item de menu com o texto dado e espera o Swing terminar. */
   public static void clicar(Container c, String texto) {
      AbstractButton b = acha(c, AbstractButton.class, x -> texto.equals(x.getText()));
      if (b == null) throw new AssertionError("botao nao achado: " + texto);
      SwingUtilities.invokeLater(b::doClick);
      esperar();
   }

   public static JTable tabela(Container c) {
      return acha(c, JTable.class, t -> true);
   }

   /** Escreve as linhas na tabela a partir da linha e coluna dadas ("" apaga a celula). */
   public static void escrever(JTable t, int linha, int coluna, String[]... valores) throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         for (int i = 0; i < valores.length; i++)
            for (int j = 0; j < valores[i].length; j++)
               t.setValueAt(valores[i][j], linha + i, coluna + j);
      });
   }

   /** Digita o texto na celula como um usuario: abre o editor, escreve, solta a tecla e confirma. */
   public static void digitar(JTable t, int linha, int coluna, String texto) throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         t.changeSelection(linha, coluna, false, false);
         t.editCellAt(linha, coluna);
         JTextField f = (JTextField) t.getEditorComponent();
         f.setText(texto);
         f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_0, '0'));
         if (t.getCellEditor() != null) t.getCellEditor().stopCellEditing();
      });
      esperar();
   }

   /** Preenche, na ordem, os campos de texto da janela. */
   public static void digitar_campos(Container c, String... textos) throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         List<JTextField> campos = new ArrayList<>();
         juntar_campos(c, campos);
         for (int i = 0; i < textos.length; i++) campos.get(i).setText(textos[i]);
      });
   }

   private static void juntar_campos(Container c, List<JTextField> campos) {
      for (Component f : c.getComponents()) {
         if (f instanceof JTextField) campos.add((JTextField) f);
         else if (f instanceof Container) juntar_campos((Container) f, campos);
      }
   }

   public static Object valor(JTable t, int linha, int coluna) {
      return t.getModel().getValueAt(linha, coluna);
   }

   public static void esperar() {
      try {
         for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> {});
            Thread.sleep(150);
         }
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
