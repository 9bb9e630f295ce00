/*
 * Builds a PDF report of one simulation run, chosen by the type string passed to the constructor
 * ("calc_cg", "calc_enc", "cargas_def", "calc_cg_def_manual" or "calc_cg_def_auto"). The
 * constructor reads language strings and result arrays from data_manager_2. choose_folder_to_save
 * then asks for a file, binds a PdfWriter with a page-event handler and opens the document.
 * draw_simulation_parameters and the public add_ methods append tables, text and an image, and
 * finalizar closes the file. At the start of every page, HeaderFooter stamps the page number, a
 * project-data table and header and footer images. Every table reads the shared width_percentage
 * when it is built, so callers set it just before each table and reset it afterwards.
 */
package pdf;

import dorlaTro.dorlatro;

import com.lowagie.text.pdf.PdfGraphics2D;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.draw.LineSeparator;

import data_manager.data_manager_2;

import data_tools.convert;
import data_tools.copy_data;
import data_tools.find;

import aldalin.disp;

import graphics_3d.graphics_manager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

import math.math_function;

import verificadores.verificador_entradas;

/**
 * Callers must run the steps in order: construct, then choose_folder_to_save, then any add_ or
 * draw_ calls, then finalizar. Content added before the document is opened, or after it is closed,
 * does not reach the file.
 */
public class pdf_creator_2 {
	private Document doc;
	private PdfWriter writer;
	private Image img;
	private Font font_helvetica;
	private LineSeparator line_separator;
	private int index_paragraph = 1;
	private PdfPTable table;
	private PdfPCell header_table;
	private PdfPCell pdfcell;
	private PdfPCell title_table;
	/**
	 * RGB components start in the 0..255 range and are rescaled in place by inicializar_variaveis.
	 * Each instance holds its own arrays, so the rescaling happens once per instance.
	 */
	private float[] color_title = {255,223,181};
	private float[] color_header = {224,255,255};
	private float[] color_pdfcell = {255,255,237};
	private float[] color_col = {200,230,240};
	/**
	 * Incremented by HeaderFooter before the page number is drawn, so the first page shows 1.
	 */
	private int page_index = 0;
	
	/**
	 * Rows are message keys and the column is the language picked by idioma_col. Every caption in
	 * the report is looked up as idioma_string[key][idioma_col].
	 */
	private String[][] idioma_string;
	private int idioma_col;
	private String[] msg_erro;
	private String[] msg_information;
	
	private JFileChooser fc;
	private int ans;
	private String path;
	private String nome_arquivo;
	private String document_title;
	private String folder_name;
	
	/**
	 * Holds the project-data values, paired by index with the five labels in campos_dados_projeto.
	 * draw_mem_calc needs at least five entries.
	 */
	private String[] mem_calc_string_entrada;
	private Paragraph results_paragraph;
	
	/**
	 * These drawing fields are shared by add_system_image, draw_header_footer and
	 * draw_page_number. Each draw replaces pdf_template and graphics with new objects.
	 */
	private PdfContentByte cb;
	private PdfTemplate pdf_template;
	private Graphics2D graphics;
	private Rectangle2D rectangle2D;
	
	private String[] campos_dados_projeto;
	private Object[] data_mem_calc;
	private Object[][] data_corpos;
	private Object[][] data_amrt;
	private Object[][] data_cg;
	private Object[][] data_isol;
	private Object[][] data_reacao;
	private Object[] data_aceleracao_calc_enc;
	private String[][] data_corpos_string;
	private String[][] data_amrt_string;
	private String[][] desloc_amrt_string;
	private String[][] data_cg_calc_cg_string;
	private String[][] data_isol_calc_cg_string;
	private String[][] data_aceleracao_calc_cg_string;
	private String[][] data_reacao_calc_cg_string;
	
	private int num_forcas;
	private int num_corpos;
	/**
	 * Read by add_table and add_table2 when the table is built. 100 fills the space between the
	 * margins, and 110 lets a wide table run past them.
	 */
	private float width_percentage = 100; 
	private String tipo_sim;
	/**
	 * A one-element flag. It stays true unless a save is cancelled, fails in the dialog, or
	 * produces no writer. finalizar and get_approve_option read it.
	 */
	private boolean[] check = {true};
	
	private dorlatro dorlatro_2;
	
	/**
	 * The order of steps matters. tipo_sim must be set before inicializar_strings and load_data
	 * compare it, and a null type_sim throws at the first equals. The language table must be
	 * loaded before inicializar_variaveis reads a button caption from it. load_data must fill
	 * data_mem_calc before prepare_data_loaded copies it. graphics.refresh runs only when a
	 * graphics_manager is supplied.
	 */
	public pdf_creator_2(String type_sim,graphics_manager graphics){
		if (graphics !=null){
			graphics.refresh(type_sim);
		}
		this.tipo_sim = type_sim;
		load_data_language();
		inicializar_strings();
		inicializar_variaveis();
		load_data();
		prepare_data_loaded();
	}

	/**
	 * Each call builds a new data_manager_2, and both the string table and the column index come
	 * from it.
	 */
	private void load_data_language(){
		this.idioma_string = new data_manager_2().getIdioma_string();
		this.idioma_col = new data_manager_2().getIdioma_col();
	}
	
	/**
	 * A4 is 595 by 842 points. A top margin of 108 puts the first content line at y 734, below the
	 * header image drawn from y 750 to 820. A bottom margin of 108 keeps text above the footer
	 * image drawn from y 30 to 90.
	 */
	private void inicializar_variaveis(){
		dorlatro_2 = new dorlatro();
		
		doc = new Document(PageSize.A4);
		doc.setMargins(36,36, 108, 108);
		font_helvetica = new Font(Font.HELVETICA,12);
		line_separator = new LineSeparator();
		// UIManager.put changes Swing's global defaults. These lines must run before the
		// JFileChooser is created for its captions to change, and they also affect any chooser the
		// application creates later.
		UIManager.put("FileChooser.acceptAllFileFilterText", ".pdf");
		UIManager.put("FileChooser.saveButtonText", idioma_string[151][idioma_col]);
		fc = new JFileChooser();
		fc.setFileFilter(new FileNameExtensionFilter("pdf","pdf"));
		// With the accept-all filter turned off, the dialog shows only the "pdf" extension filter.
		fc.setAcceptAllFileFilterUsed(false);
		
		// Color's float constructor takes components in 0..1. Dividing by 256 maps 255 to
		// about 0.996 and 181 to about 0.707. The loop uses color_header.length, so all four
		// arrays must hold exactly three entries.
		for (int i=0;i<color_header.length;i++){
			color_header[i] = color_header[i]/256;
			color_pdfcell[i] = color_pdfcell[i]/256;
			color_col[i] = color_col[i]/256;
			color_title[i] = color_title[i]/256;
		} 
	}
	
	/**
	 * The five labels pair by index with mem_calc_string_entrada in draw_mem_calc. num_corpos is
	 * set only for the three listed types and stays 0 for the two calc_cg_def types.
	 */
	private void inicializar_strings(){
		campos_dados_projeto = new String[5];
		campos_dados_projeto[0] = idioma_string[133][idioma_col];
		campos_dados_projeto[1] = idioma_string[134][idioma_col];
		campos_dados_projeto[2] = idioma_string[135][idioma_col];
		campos_dados_projeto[3] = idioma_string[136][idioma_col];
		campos_dados_projeto[4] = idioma_string[137][idioma_col];
		
		if (tipo_sim.equals("calc_cg")){
			num_corpos = new data_manager_2().getNum_corpos_calc_cg();
		}else if (tipo_sim.equals("calc_enc")){
			num_corpos = new data_manager_2().getNum_corpos_calc_enc();
		}else if (tipo_sim.equals("cargas_def")){
			num_corpos = new data_manager_2().getNum_amrt_cargas_def();
		}
	}
	
	/**
	 * Only calc_enc loads the acceleration and reaction arrays, and the methods that use them
	 * check for calc_enc first. The two calc_cg_def types load no data_corpos, which
	 * add_text_corpos never reads for them. An unknown type leaves every array null, and the later
	 * table methods then throw.
	 */
	private void load_data(){
		data_mem_calc = new data_manager_2().getData_mem_calc();
		if (this.tipo_sim.equals("calc_cg")){
			data_corpos = new data_manager_2().getData_corpos_calc_cg();
			data_amrt  = new data_manager_2().getData_amrt_calc_cg_mem_calc();
			data_cg = new data_manager_2().getData_cg_calc_cg_mem_calc();
			data_isol = new data_manager_2().getData_isol_calc_cg();
		}else if (this.tipo_sim.equals("cargas_def")){
			data_corpos = new data_manager_2().getData_corpos_cargas_def_mem_calc();
			data_amrt = new data_manager_2().getData_amrt_calc_cargas_def_mem_calc();
			data_cg = new data_manager_2().getData_cg_calc_cargas();
			data_isol = new data_manager_2().getData_isol_calc_cargas_def();
		}else if (this.tipo_sim.equals("calc_cg_def_manual")){
			data_amrt = new data_manager_2().getData_amrt_calc_cg_def_manual_mem_calc();
			// The column list {2,0,1} is passed to copy_selected_cols, and add_text_cg reads
			// columns 0 to 2 of the result as its three cg values.
			data_cg = new copy_data().copy_selected_cols(new data_manager_2().getData_cg_def_manual(), new int[]{2,0,1});
			data_isol = new data_manager_2().getData_isol_calc_cg_def_manual();
		}else if (this.tipo_sim.equals("calc_cg_def_auto")){
			data_amrt = new data_manager_2().getData_amrt_calc_cg_def_auto_mem_calc();
			data_cg = new copy_data().copy_selected_cols(new data_manager_2().getData_cg_def_auto(), new int[]{2,0,1});
			data_isol = new data_manager_2().getData_isol_calc_cg_def_auto(); 
		}else if (this.tipo_sim.equals("calc_enc")){
			data_corpos = new data_manager_2().getData_corpos_calc_enc();
			data_amrt = new data_manager_2().getData_amrt_calc_enc_mem_calc();
			data_cg  = new data_manager_2().getData_cg_calc_enc();
			data_isol =  new data_manager_2().getData_isol_calc_enc();
			data_aceleracao_calc_enc = new data_manager_2().getData_aceleracao_calc_enc();
			data_reacao = new data_manager_2().getReacoes();
		}
	}
	
	/**
	 * Each element is cast to String. An element of any other type throws ClassCastException out
	 * of the constructor.
	 */
	private void prepare_data_loaded(){
		mem_calc_string_entrada  = new String[data_mem_calc.length];
		for (int i=0;i<data_mem_calc.length;i++){
			mem_calc_string_entrada[i] = (String) data_mem_calc[i];
		}
	}
	
	/**
	 * The chooser is passed as its own parent component. On approval, success means save_pdf
	 * managed to create a writer, since writer stays null when the file cannot be opened.
	 */
	public void choose_folder_to_save(){
		ans = fc.showSaveDialog(this.fc);
		if (ans == JFileChooser.APPROVE_OPTION){
			save_pdf();
			check[0] = writer != null;
		}else if (ans == JFileChooser.CANCEL_OPTION){
			check[0] = false;
		}else if (ans == JFileChooser.ERROR_OPTION){
			check[0] = false;
		}
	}
	
	/**
	 * ".pdf" is always appended to the chosen path, so choosing "report" writes "report.pdf" and
	 * choosing "report.pdf" writes "report.pdf.pdf". folder_name holds the full output path.
	 */
	private void save_pdf(){
		File diretorio = this.fc.getSelectedFile();
		path = diretorio.getPath();
		path.replace("\\", "//");
		path = path+".pdf";
		nome_arquivo = fc.getName(diretorio);
		document_title = nome_arquivo;
		folder_name = path;
		try {
			// If the writer cannot be created, the user is told, writer stays null and prepare_pdf
			// still opens the document, with no file attached.
			writer = PdfWriter.getInstance(doc, new FileOutputStream(folder_name));
			// The page event is registered before prepare_pdf opens the document, so the first
			// page also gets its number, header, footer and project table.
			HeaderFooter event = new HeaderFooter();
			writer.setPageEvent(event);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Não foi possível gravar o arquivo " + folder_name, "Error", JOptionPane.ERROR_MESSAGE);
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		prepare_pdf();
	}
  
	private void prepare_pdf(){
		doc.open();
	}
	
	/**
	 * Closing the document finishes the PDF and releases its output stream. The success message
	 * appears only while the check flag is still true.
	 */
	public void finalizar(){
		doc.close();
		if (check[0]){
			JOptionPane.showMessageDialog(null,idioma_string[219][idioma_col],idioma_string[17][idioma_col],JOptionPane.INFORMATION_MESSAGE );
			System.out.println("GEROU PDF");
		}
	}
	
	/**
	 * A DocumentException is printed and swallowed, so a failed add leaves the report without this
	 * paragraph and the caller is not told.
	 */
	public void add_string(String text){
		try {
			doc.add(new Paragraph((text)));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
	}
	
	public void add_string(){
		try {
			doc.add(new Paragraph(("")));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Spacer paragraphs go on both sides of the rule so it does not touch the text above or below.
	 */
	public void draw_line_separator(){
		try {
			doc.add(new Paragraph("  "));
			doc.add(line_separator);
			doc.add(new Paragraph("  "));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
	}
	
	public void new_page(){
		doc.newPage();
	}
	/**
	 * Row 0 of result_value holds the column headers and rows 1 and up hold the cells.
	 * column_width holds relative weights and must have exactly one entry per column, or setWidths
	 * throws and the whole table is dropped through the catch. In draw_mem_calc's {70,200}, the
	 * label column gets 70/270, about 26%, of the width.
	 */
	public void add_table2(String[][] result_value,String title_result, int[] column_width){
		try {
			table = new PdfPTable(result_value[0].length);
			title_table = new PdfPCell(new Paragraph(title_result));
			table.setWidthPercentage(width_percentage);
			table.setWidths(column_width);
			
			title_table.setColspan(result_value[0].length);
			title_table.setBackgroundColor(new Color(color_title[0],color_title[1],color_title[2]));
			title_table.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(title_table);
			
			for (int j=0;j<result_value[0].length;j++){
				header_table = new PdfPCell(new Paragraph(result_value[0][j]));
				// Styling depends on the column count. More than 3 columns gets tinted, centred
				// headers and cells. Fewer than 3 tints the first column as a label column.
				// Exactly 3 keeps OpenPDF's default styling.
				if (result_value[0].length>3){
					header_table.setBackgroundColor(new Color(color_header[0],color_header[1],color_header[2]));
					header_table.setHorizontalAlignment(Element.ALIGN_CENTER);
				}else if(result_value[0].length<3 && j==0){
					header_table.setBackgroundColor(new Color(color_col[0],color_col[1],color_col[2]));
					header_table.setHorizontalAlignment(Element.ALIGN_LEFT);
				}
				
				table.addCell(header_table);
			} 
			for (int i=1;i<result_value.length;i++){
				for (int j=0;j<result_value[0].length;j++){
					pdfcell = new PdfPCell(new Paragraph(result_value[i][j]));
					if (result_value[0].length>3){
						pdfcell.setBackgroundColor(new Color(color_pdfcell[0],color_pdfcell[1],color_pdfcell[2]));
						pdfcell.setHorizontalAlignment(Element.ALIGN_CENTER);
					}else if (result_value[0].length<3){
						if (j==0){
							pdfcell.setBackgroundColor(new Color(color_col[0],color_col[1],color_col[2]));
						}
						pdfcell.setHorizontalAlignment(Element.ALIGN_LEFT);
					}
					table.addCell(pdfcell);
				}
			}
			// The title row and the header row count as two header rows, so both repeat on each
			// page the table spans. setKeepTogether tries to keep the table on a single page.
			table.setKeepTogether(true);
			table.setHeaderRows(2);	
			doc.add(table);
			doc.add(new Paragraph(" "));
		} catch (DocumentException e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Columns are equal in width. The styling differs from add_table2: more than 3 columns tints
	 * the header and body, exactly 2 columns tints the first column, and 3 columns keeps the
	 * default. All cells are centred. For example, the 2x3 cg table from add_text_cg is centred
	 * with no tint.
	 */
	public void add_table(String[][] result_value,String title_result){
		try {
			table = new PdfPTable(result_value[0].length);
			title_table = new PdfPCell(new Paragraph(title_result));
			
			title_table.setColspan(result_value[0].length);
			title_table.setBackgroundColor(new Color(color_title[0],color_title[1],color_title[2]));
			title_table.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(title_table);
			for (int j=0;j<result_value[0].length;j++){
				header_table = new PdfPCell(new Paragraph(result_value[0][j]));
				if (result_value[0].length>3){
					header_table.setBackgroundColor(new Color(color_header[0],color_header[1],color_header[2]));
				
				}else if (result_value[0].length == 2 && j==0){
					header_table.setBackgroundColor(new Color(color_col[0],color_col[1],color_col[2]));
				}
			
				header_table.setHorizontalAlignment(Element.ALIGN_CENTER);
				table.addCell(header_table);
			} 
			for (int i=1;i<result_value.length;i++){
				for (int j=0;j<result_value[0].length;j++){
					pdfcell = new PdfPCell(new Paragraph(result_value[i][j]));
					if (result_value[0].length>3){
						pdfcell.setBackgroundColor(new Color(color_pdfcell[0],color_pdfcell[1],color_pdfcell[2]));
					}else if (result_value[0].length == 2 && j==0){
						pdfcell.setBackgroundColor(new Color(color_col[0],color_col[1],color_col[2]));
					
					}
					pdfcell.setHorizontalAlignment(Element.ALIGN_CENTER);
					table.addCell(pdfcell);
				}
			}
			table.setWidthPercentage(width_percentage);
			table.setKeepTogether(true);
			// A table with only a header row gets no repeating header rows.
			if (result_value.length>1){
				table.setHeaderRows(2);
			}
			doc.add(table);
			doc.add(new Paragraph(" "));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Each row becomes one paragraph, with its cells joined by two spaces. Every row's length is
	 * taken from row 0, so every row must have at least as many cells as row 0.
	 */
	public void add_results(String[][] result_value,String title_result){
		try {
			doc.add(new Paragraph((title_result)));
			doc.add(new Paragraph(" "));
			for (int i=0;i<result_value.length;i++){
				results_paragraph = new Paragraph();
				for (int j=0;j<result_value[0].length;j++){
					results_paragraph.add(result_value[i][j]+"  ");
				}
				doc.add(results_paragraph);
			}
			doc.add(new Paragraph(" "));
		} catch (DocumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs from the page event at each page start. It adds a 5x2 table of labels and values to the
	 * flow, so each page's content begins with it. Any failure, such as fewer than five values, is
	 * caught and the table is skipped.
	 */
	private void draw_mem_calc(){ 
		try{
			if (doc.isOpen()){
				String[][] temp = new String[campos_dados_projeto.length][2]; 
				for (int i=0;i<campos_dados_projeto.length;i++){
					temp[i][0] = campos_dados_projeto[i]; temp[i][1] = mem_calc_string_entrada[i];
				}
				this.setWidth_percentage(100);
				this.add_table2(temp, "",new int[]{70,200});
				this.setWidth_percentage(100);
			}
		}catch(Exception e){
		}
	}
	
	/**
	 * The call order sets the section order in the PDF. The system image comes last, on a page of
	 * its own.
	 */
	public void draw_simulation_parameters(){
		add_text_corpos();
		add_text_cg();
		add_text_amrt();
		add_text_reacao();
		add_text_isol();
		add_system_image();
	}
	
	/**
	 * Reads "<tipo_sim>.png" from the working directory and scales it to a width of 442 points,
	 * keeping its shape. For example, an 884x600 image gets zoom 0.5 and becomes 442x300. It is
	 * drawn with its lower-left corner at (80,250). Because the read comes before new_page, an
	 * unreadable file skips both the new page and the image.
	 */
	private void add_system_image(){
		try{ 
			BufferedImage system_image = null;
			system_image = ImageIO.read(new File(tipo_sim.concat(".png")));
			new_page();
			doc.getPageSize();
			PdfContentByte cb = writer.getDirectContent();
			float width = system_image.getWidth();
			float height = system_image.getHeight();
			
			float width_ref = 442;
			float zoom = width_ref/width;
			width = zoom*width;
			height = zoom*height;
			
			pdf_template = cb.createTemplate(width, height);
			graphics = new PdfGraphics2D(pdf_template, width, height); 
			rectangle2D = new Rectangle2D.Double(0, 0, width, height);
			
			graphics.drawImage(system_image, 0, 0,(int) width,(int) height,null);
			graphics.setColor(Color.red);
			graphics.dispose();
			
			cb.addTemplate(pdf_template, 80, 250);
		}catch (Exception e){
		}
	}
	
	/**
	 * Applies only to calc_enc. It proceeds only when is_object_empty reports the result of
	 * clear_selected_col(data_reacao, 0) as not empty. The header fills four columns and the
	 * widths list has four entries, so data_reacao must have exactly four columns. With any other
	 * count, setWidths throws inside add_table2 and that table is dropped.
	 */
	private void add_text_reacao(){
		if (tipo_sim.equals("calc_enc")){
			 if (new verificador_entradas().is_object_empty(new find().clear_selected_col(data_reacao, 0))==false){
				this.draw_line_separator();
				this.add_string("Cálculo sísmico");
				this.add_string(" ");
				this.add_text_aceleracao();
				data_reacao_calc_cg_string = new String[data_reacao.length+1][data_reacao[0].length];
				data_reacao_calc_cg_string[0][0] = this.idioma_string[39][idioma_col];
				data_reacao_calc_cg_string[0][1] = "Rxx [N]";
				data_reacao_calc_cg_string[0][2] = "Ryy [N]";
				data_reacao_calc_cg_string[0][3] = "Rzz [N]";
			 	for (int i=0;i<data_reacao.length;i++){
			 		// A name without ":" gives indexOf -1, and substring(0,-1) throws, which sends
			 		// the code into the catch below.
			 		String nome_amrt_temp = (String) data_reacao[i][0];
			 		// As in add_text_amrt, a name without ":" is kept whole.
			 		try{
			 			data_reacao_calc_cg_string[i+1][0] = nome_amrt_temp.substring(0, nome_amrt_temp.indexOf(":"));
			 		}catch(Exception e){
			 			data_reacao_calc_cg_string[i+1][0] = nome_amrt_temp;
			 		}
			 		for (int j=1;j<data_reacao[0].length;j++){
			 			data_reacao_calc_cg_string[i+1][j] = (String) data_reacao[i][j];
			 		}
			 	}
			 	this.setWidth_percentage(100);
			 	this.add_table2(data_reacao_calc_cg_string, this.idioma_string[220][idioma_col], new int[]{60,30,30,30});
			 	this.add_string(this.idioma_string[251][idioma_col]);
			 	this.add_string(" ");
			 	this.setWidth_percentage(100);
			 	this.draw_line_separator();
			 }
		}
	}
	
	/**
	 * Copies the first three acceleration values under three captions. A 3-column table keeps
	 * add_table's default, untinted style.
	 */
	private void add_text_aceleracao(){
		if (tipo_sim.equals("calc_enc")){
			if (new verificador_entradas().is_object_empty(data_aceleracao_calc_enc) == false){
				data_aceleracao_calc_cg_string = new String[2][3];
				data_aceleracao_calc_cg_string[0][0] = this.idioma_string[221][idioma_col]; 
				data_aceleracao_calc_cg_string[0][1] = this.idioma_string[222][idioma_col];
				data_aceleracao_calc_cg_string[0][2] = this.idioma_string[223][idioma_col]; 
				data_aceleracao_calc_cg_string[1][0] = (String)(data_aceleracao_calc_enc[0]);
				data_aceleracao_calc_cg_string[1][1] = (String)(data_aceleracao_calc_enc[1]);
				data_aceleracao_calc_cg_string[1][2] = (String)(data_aceleracao_calc_enc[2]);
				this.setWidth_percentage(100);
				this.add_table(data_aceleracao_calc_cg_string, this.idioma_string[224][idioma_col]);
				this.setWidth_percentage(100);
			}
		}
	}
	
	/**
	 * Runs for every simulation type. The output has a fixed four columns, so data_isol rows may
	 * have at most four columns. Columns 1 and up are formatted with the pattern "0.00", and
	 * column 0 is cast to String.
	 */
	private void add_text_isol(){
		if (new verificador_entradas().is_object_empty(data_isol) == false){ 
			data_isol_calc_cg_string = new String[data_isol.length+1][4];
			data_isol_calc_cg_string[0][0] = this.idioma_string[35][idioma_col];
			data_isol_calc_cg_string[0][1] = this.idioma_string[212][idioma_col];
			data_isol_calc_cg_string[0][2] = this.idioma_string[213][idioma_col];
			data_isol_calc_cg_string[0][3] = this.idioma_string[214][idioma_col];
			for (int i=0;i<data_isol.length;i++){
				data_isol_calc_cg_string[i+1][0] = (String) data_isol[i][0];
				for (int j=1;j<data_isol[0].length;j++){
					data_isol_calc_cg_string[i+1][j] = new convert().object_to_string(data_isol[i][j], "0.00");
				}
			}
			this.setWidth_percentage(100);
			this.add_table(data_isol_calc_cg_string, this.idioma_string[225][idioma_col]);
			this.setWidth_percentage(100);
		}
		
	}
	
	/**
	 * Only row 0 of data_cg is read. The calc_cg types and cargas_def show two coordinates in a
	 * plain 3-column table. calc_enc adds Z, and its 4-column table is tinted by add_table.
	 */
	private void add_text_cg(){
		if (tipo_sim.equals("calc_cg") || tipo_sim.equals("calc_cg_def_manual") || tipo_sim.equals("calc_cg_def_auto")){
			data_cg_calc_cg_string = new String[2][3];
			data_cg_calc_cg_string[0][0] = this.idioma_string[96][idioma_col];
			data_cg_calc_cg_string[0][1] = "X CG [mm]";
			data_cg_calc_cg_string[0][2] = "Y CG [mm]";
			data_cg_calc_cg_string[1][0] = new convert().object_to_string(data_cg[0][0], "0.0");
			data_cg_calc_cg_string[1][1] = new convert().object_to_string(data_cg[0][1], "0.0");
			data_cg_calc_cg_string[1][2] = new convert().object_to_string(data_cg[0][2], "0.0");
			this.setWidth_percentage(100);
			this.add_table(data_cg_calc_cg_string, idioma_string[197][idioma_col]);
			this.setWidth_percentage(100);
		}else if (tipo_sim.equals("calc_enc")){
			data_cg_calc_cg_string = new String[2][4];
			data_cg_calc_cg_string[0][0] = this.idioma_string[96][idioma_col];
			data_cg_calc_cg_string[0][1] = "X CG [mm]";
			data_cg_calc_cg_string[0][2] = "Y CG [mm]";
			data_cg_calc_cg_string[0][3] = "Z CG [mm]";
			data_cg_calc_cg_string[1][0] = new convert().object_to_string(data_cg[0][0], "0.0");
			data_cg_calc_cg_string[1][1] = new convert().object_to_string(data_cg[0][1], "0.0");
			data_cg_calc_cg_string[1][2] = new convert().object_to_string(data_cg[0][2], "0.0");
			data_cg_calc_cg_string[1][3] = new convert().object_to_string(data_cg[0][3], "0.0");
			this.setWidth_percentage(100);
			this.add_table(data_cg_calc_cg_string, idioma_string[226][idioma_col]);
			this.setWidth_percentage(100);
		}else if (tipo_sim.equals("cargas_def")){
			data_cg_calc_cg_string = new String[2][3];
			data_cg_calc_cg_string[0][0] = this.idioma_string[227][idioma_col];
			data_cg_calc_cg_string[0][1] = "X CG [mm]";
			data_cg_calc_cg_string[0][2] = "Y CG [mm]";
			data_cg_calc_cg_string[1][0] = new convert().object_to_string(data_cg[0][0], "0.0");
			data_cg_calc_cg_string[1][1] = new convert().object_to_string(data_cg[0][1], "0.0");
			data_cg_calc_cg_string[1][2] = new convert().object_to_string(data_cg[0][2], "0.0");
			this.setWidth_percentage(100);
			this.add_table(data_cg_calc_cg_string, idioma_string[228][idioma_col]);
			this.setWidth_percentage(100);
		}
	}
	
	/**
	 * The output uses data_amrt's column count, and its header fills seven columns against a
	 * seven-entry widths list, so data_amrt must have exactly seven columns. Column 0 of the
	 * source is replaced by a 1-based row number. Columns 1 and 2 are formatted "0.0", column 3 is
	 * cut at its first ":" ("A:B" becomes "A"), and columns 4 to 6 are cast to String.
	 */
	private void add_text_amrt(){
		if (tipo_sim.equals("calc_cg") || tipo_sim.equals("cargas_def") || tipo_sim.equals("calc_cg_def_manual") || tipo_sim.equals("calc_cg_def_auto") ){
			data_amrt_string = new String[data_amrt.length+1][data_amrt[0].length]; 
			data_amrt_string[0][0] = "Nº ";
			data_amrt_string[0][1] = "X [mm]";
			data_amrt_string[0][2] = "Y [mm]";
			data_amrt_string[0][3] = this.idioma_string[39][idioma_col];
			data_amrt_string[0][4] = this.idioma_string[40][idioma_col];
			data_amrt_string[0][5] = this.idioma_string[41][idioma_col];
			data_amrt_string[0][6] = this.idioma_string[42][idioma_col];
			
			for (int i=0;i<data_amrt.length;i++){
				data_amrt_string[i+1][0] = String.valueOf(i+1);
				for (int j=1;j<data_amrt_string[0].length;j++){
					if ( j == 1 || j == 2){
						data_amrt_string[i+1][j] = new convert().object_to_string(data_amrt[i][j], "0.0"); 
					}else{
						if (j == 3){
							try{
								String nome_amrt_temp = (String) data_amrt[i][j];
								data_amrt_string[i+1][j] = nome_amrt_temp.substring(0, nome_amrt_temp.indexOf(":"));
							}catch(Exception e){
								data_amrt_string[i+1][j] = (String) data_amrt[i][j]; 
							}
						}else{
							data_amrt_string[i+1][j] = (String) data_amrt[i][j]; 
						}
					}
				}
			}
			this.setWidth_percentage(100);
			this.add_table2(data_amrt_string,idioma_string[202][idioma_col], new int[]{20,50,50,120,80,80,120});
			this.setWidth_percentage(100);
		}else if(tipo_sim.equals("calc_enc")){
			data_amrt_string = new String[data_amrt.length+1][data_amrt[0].length+1]; 
			data_amrt_string[0][0] = "N°";
			data_amrt_string[0][1] = "X [mm]";
			data_amrt_string[0][2] = "Y [mm]";
			data_amrt_string[0][3] = "Z [mm]";
			data_amrt_string[0][4] = idioma_string[39][idioma_col];
			data_amrt_string[0][5] = idioma_string[40][idioma_col];
			data_amrt_string[0][6] = idioma_string[41][idioma_col];
			data_amrt_string[0][7] = idioma_string[42][idioma_col];   
			
			for (int i=0;i<data_amrt.length;i++){
				data_amrt_string[i+1][0] = String.valueOf(i+1);
				for (int j=1;j<data_amrt_string[0].length;j++){
					if ( j == 1 || j == 2){
						data_amrt_string[i+1][j] = new convert().object_to_string(data_amrt[i][j], "0.0"); 
					}else{
						if (j == 3){
							data_amrt_string[i+1][j] = "0.0";
						}else if (j == 4){
							try{
								String nome_amrt_temp = (String) data_amrt[i][j-1];
								data_amrt_string[i+1][j] = nome_amrt_temp.substring(0, nome_amrt_temp.indexOf(":"));
							}catch(Exception e){
								data_amrt_string[i+1][j] = (String) data_amrt[i][j-1]; 
							}
						}else{
							data_amrt_string[i+1][j] = (String) data_amrt[i][j-1]; 
						}
					}
				}
			}
			
			this.setWidth_percentage(110);
			this.add_table2(data_amrt_string, idioma_string[202][idioma_col], new int[]{20,50,50,50,120,80,80,120});
			this.setWidth_percentage(100);
		}
		
	}
	
	/**
	 * Column 0 of data_corpos is kept as a String and the other columns are formatted "0.0". The
	 * header indices set the minimum column count: 4 for calc_cg, 5 for calc_enc, and exactly 4
	 * for cargas_def, which must also match its four-entry widths list. Other types add nothing.
	 */
	private void add_text_corpos(){ 
		if (tipo_sim.equals("calc_cg")) {
			data_corpos_string = new String[data_corpos.length+1][data_corpos[0].length];
			data_corpos_string[0][0] = this.idioma_string[35][idioma_col];
			data_corpos_string[0][1] = this.idioma_string[182][idioma_col];
			data_corpos_string[0][2] = this.idioma_string[183][idioma_col];
			data_corpos_string[0][3] = this.idioma_string[184][idioma_col];
			for (int i=0;i<data_corpos.length;i++){
				data_corpos_string[i+1][0] = (String) data_corpos[i][0];
				for (int j=1;j<data_corpos_string[0].length;j++){
					data_corpos_string[i+1][j] = new convert().object_to_string(data_corpos[i][j], "0.0"); 
				}
			}
			this.setWidth_percentage(110);
			this.add_table(data_corpos_string, idioma_string[229][idioma_col]);
			this.setWidth_percentage(100);
			
		}else if (tipo_sim.equals("calc_enc")) {
			data_corpos_string = new String[data_corpos.length+1][data_corpos[0].length]; 
			data_corpos_string[0][0] = "Denom.";
			data_corpos_string[0][1] = "X CG[mm]";
			data_corpos_string[0][2] = "Y CG[mm]";
			data_corpos_string[0][3] = "Z CG[mm]";
			data_corpos_string[0][4] = idioma_string[45][idioma_col];
			for (int i=0;i<data_corpos.length;i++){
				data_corpos_string[i+1][0] = (String) data_corpos[i][0];
				for (int j=1;j<data_corpos_string[0].length;j++){	
					data_corpos_string[i+1][j] = new convert().object_to_string(data_corpos[i][j], "0.0");
				}
			}
			this.setWidth_percentage(110);
			this.add_table(data_corpos_string, idioma_string[229][idioma_col]);
			this.setWidth_percentage(100);
		}else if(tipo_sim.equals("cargas_def")){
			data_corpos_string = new String[data_corpos.length+1][data_corpos[0].length]; 
			data_corpos_string[0][0] = "N°";
			data_corpos_string[0][1] = "X [mm]";
			data_corpos_string[0][2] = "Y [mm]";
			data_corpos_string[0][3] = idioma_string[38][idioma_col];
			for (int i=0;i<data_corpos.length;i++){
				data_corpos_string[i+1][0] = (String) data_corpos[i][0];
				for (int j=1;j<data_corpos_string[0].length;j++){	
					data_corpos_string[i+1][j] = new convert().object_to_string(data_corpos[i][j], "0.0");
				}
			}
			this.setWidth_percentage(100);
			this.add_table2(data_corpos_string, idioma_string[230][idioma_col], new int[]{20,50,50,80});
			this.setWidth_percentage(100);
		}
	}
	
	/**
	 * Columns below index 3 are multiplied by 1000 and formatted "0.000", so 0.0025 becomes
	 * "2.500". The remaining columns are formatted "0.0". Row labels come from column 0 of
	 * data_amrt, which therefore needs at least as many rows.
	 */
	private void add_text_desloc_amrt(double[][] desloc_amrt){
		desloc_amrt = new math_function().zeros(3, 1);
		desloc_amrt_string	 = new String[desloc_amrt.length+1][desloc_amrt[0].length+1];
		desloc_amrt_string[0][0] = "Amrt. ";
		desloc_amrt_string[0][1] = "Dx [mm]";
		desloc_amrt_string[0][2] = "Dy [mm]";
		desloc_amrt_string[0][3] = "Dz [mm]";
		desloc_amrt_string[0][4] = "Rx [N]";
		desloc_amrt_string[0][5] = "Ry [N]";
		desloc_amrt_string[0][6] = "Rz [N]";
		for (int i=0;i<desloc_amrt.length;i++){
			for (int j=0;j<desloc_amrt[0].length;j++){
				if (j < 3){
					desloc_amrt[i][j] = (1000 * desloc_amrt[i][j]);
					desloc_amrt_string[i+1][j+1] = new convert().double_to_string(desloc_amrt[i][j], "0.000");
				}else{
					desloc_amrt_string[i+1][j+1] = new convert().double_to_string(desloc_amrt[i][j], "0.0");
				}
			}
			desloc_amrt_string[i+1][0] = (String) data_amrt[i][0];
		}
		this.setWidth_percentage(110);
		this.add_table(desloc_amrt_string, "Deslocamentos e reações de cada amortecedor");
		this.setWidth_percentage(100);
	}
	/**
	 * Returns true after a successful save, or if no save was attempted. Returns false after a
	 * cancel, a dialog error, or a failed file open.
	 */
	public boolean get_approve_option(){
		return this.check[0];
	}
	
	public void setWidth_percentage(float width_percentage) {
		this.width_percentage = width_percentage;
	}
	
	/**
	 * Declared as an inner class so it can use the outer report's fields. page_index is
	 * incremented before the number is drawn, so the first page prints 1. disp is constructed with
	 * the page label. Image-loading exceptions are printed and the page continues.
	 */
	public class HeaderFooter extends PdfPageEventHelper{
		public void onStartPage(PdfWriter writer, Document document) {
			try {
				page_index++;
				draw_page_number();
				draw_mem_calc();
				new disp("pagina "+page_index);
				draw_header_footer();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (BadElementException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		public void onEndPage(PdfWriter writer, Document document) {}
	}
	
	/**
	 * The drawing width is the page width minus both margins: ceil(595 - 72) = 523. The footer is
	 * drawn at 523x60 at (30,30) and the header at 523x70 at (30,750), which reaches y 820 of 842.
	 * Both images are reloaded from the classpath on every page. A missing resource makes
	 * getResource return null, and ImageIO.read then throws IllegalArgumentException, which none
	 * of the catches above handle.
	 */
	private void draw_header_footer() throws MalformedURLException, IOException, BadElementException{
		BufferedImage header_img = ImageIO.read(getClass().getResource("/resourcesImage/footer.png"));
		Rectangle rect = doc.getPageSize();
		PdfContentByte cb = writer.getDirectContent();
		
		float width =(float)Math.ceil(rect.getWidth()-(doc.leftMargin()+doc.rightMargin()));
		float height = (float)60;
		
		pdf_template = cb.createTemplate(width, height);
		graphics = new PdfGraphics2D(pdf_template, width, height);
		rectangle2D = new Rectangle2D.Double(0, 0, width, height);
		
		graphics.drawImage(header_img, 0, 0,(int) width,(int) height,null);
		graphics.dispose();
		cb.addTemplate(pdf_template, 30, 30);
		
		header_img = ImageIO.read(getClass().getResource("/resourcesImage/header.png"));
		height = (float)70;
		pdf_template = cb.createTemplate(width, height);
		graphics = new PdfGraphics2D(pdf_template, width, height);
		rectangle2D = new Rectangle2D.Double(0, 0, width, height);
		graphics.drawImage(header_img, 0, 0,(int) width,(int) height,null);
		graphics.dispose();
		cb.addTemplate(pdf_template, 30, 750);
	}
	
	/**
	 * PdfGraphics2D measures y from the top of the template. The baseline at (20,20) in a 100x60
	 * template placed at (540,0) therefore lands at page point (560,40), near the bottom-right
	 * corner.
	 */
	private void draw_page_number(){
		PdfContentByte cb = writer.getDirectContent();
		float width = (float)100;
		float height = (float)60;
		pdf_template = cb.createTemplate(width, height);
		graphics = new PdfGraphics2D(pdf_template, width, height);
		rectangle2D = new Rectangle2D.Double(0, 0, width, height);
		
		graphics.drawString(""+page_index, 20, 20);
		
		graphics.dispose();
		cb.addTemplate(pdf_template, 540, 0);
	}
}
