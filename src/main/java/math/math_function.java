package math;

import Jama.Matrix;

import data_tools.convert;
import data_tools.copy_data;
import data_tools.find;

import aldalin.disp;

import verificadores.verificador_entradas;

public class math_function {
	
		public double max(double[]v){
			// v[0] is read before the try, so an empty array throws to the caller.
			double max=v[0];/**Maximo de um vetor*/
			try{// try começo
				for(int i=0;i<v.length;i++){/**For começo*/
					max=Math.max(max,v[i]);
				}/**For fim*/	
				return max;
			} catch(Exception e){e.printStackTrace();}//catch
			return max;		
		}// method end		

		/**
		 * Takes the larger magnitude element by element, sized from m1. Example: m1 = {{−3}} and
		 * m2 = {{2}} give {{3}}. m2 must be at least as large as m1.
		 */
		public double [][] max_abs(double[][] m1, double[][]m2){			
			int i, j;			
			double s[][]=new double [m1.length][m1[0].length];
                for (i=0;i<s.length;i++){/**For começo*/
                    for(j=0;j<s[0].length;j++){/**For começo*/
                        s[i][j]=Math.max(Math.abs(m1[i][j]), Math.abs(m2[i][j]));                  	
                    }/**For fim j*/                                      	
                 }/**For fim i*/// for fim
			return s;
		}

		// encontra o maximo de cada linha de uma matriz NxM e retorna um vetorNx1
		public double [] max_line(double[][]m){
			/* f(M(NxM))=V(Nx1)=[max(M(i,j)) p/j={1:M(i,j)}]*/
			int i, j;
			double  s[]=new double [m.length];
			for (i=0;i<m.length;i++){/**For começo*/
				s[i]=m[i][0];
				for(j=0;j<m[0].length;j++){/**For começo*/
					s[i]=Math.max(s[i], m[i][j]);
				}/**For fim j*/
			}/**For fim i*/// for fim
			return s;
		}// method end

		// encontra o maximo de cada linha de uma matriz NxM e retorna um vetorNx1
		public double [] max_line_abs(double[][]m){
			/* f(M(NxM))=V(Nx1)=[max(M(i,j)) p/j={1:M(i,j)}]*/
			int i, j;
			// Taking magnitudes first makes 0, the starting value of each s[i], a valid lower
			// bound.
			m=abs(m);
			double  s[]=new double [m.length];
			for (i=0;i<m.length;i++){/**For começo*/
				for(j=0;j<m[0].length;j++){/**For começo*/
					s[i]=Math.max(s[i], m[i][j]);
				}/**For fim j*/
			}/**For fim i*/// for fim
			return s;
		}// method end

		// encontra o minimo de cada linha de uma matriz NxM e retorna um vetorNx1
		public double [] min_line(double[][]m){
			/* f(M(NxM))=V(Nx1)=[min(M(i,j)) p/j={1:M(i,j)}]*/
			int i, j;
			double  s[]=new double [m.length];
			for (i=0;i<m.length;i++){/**For começo*/
				s[i]=m[i][0];
				for(j=0;j<m[0].length;j++){/**For começo*/
					s[i]=Math.min(s[i], m[i][j]);
				}/**For fim j*/
			}/**For fim i*/// for fim
			return s;
		}// method end
		
	    public double min_abs(double m[][]){
	    	// An empty matrix returns 0 instead of failing; otherwise the search starts from
	    	// |m[0][0]|.
	    	double min_abs=(m.length>0 && m[0].length>0) ? Math.abs(m[0][0]) : 0.;
			for (int i=0;i<m.length;i++){/**For começo*/
				for(int j=0;j<m[0].length;j++){/**For começo*/
					min_abs=Math.min(min_abs, Math.abs(m[i][j]));                 	
				}/**For fim j*/              
			}/**For fim i*/// for fim
			return min_abs;
		}
	  
		public double min(double[]v){
			double min=v[0];/**minimo de um vetor*/
			try{// try começo
				for(int i=0;i<v.length;i++){/**For começo*/
					min=Math.min(min,v[i]);
				}/**For fim*/	
				return min;
			} catch(Exception e){e.printStackTrace();}//catch

			return min;
		}// method end

	    public double min_abs(double[]v){
	        double min_abs=Math.abs(v[0]);
	        for(int i=0;i<v.length;i++){/**For começo*/
		    	min_abs=Math.min(min_abs,Math.abs(v[i]));
	        }	
			return min_abs;
		}
	    
	    
	    public int max_abs(int[]v){
	        int max_abs=0;
	        for(int i=0;i<v.length;i++){/**For começo*/
		    	if(max_abs<Math.abs(v[i]))	
		    		max_abs=Math.abs(v[i]);
	        }	
			return max_abs;
		}
	    
	    
	    
		/**
		 * Starts at 0, so an empty array returns 0. NaN entries are skipped because any comparison
		 * with NaN is false.
		 */
		public double max_abs(double[] v){
	        double max_abs=0.;
	        for(int i=0;i<v.length;i++){/**For começo*/
		    	if(max_abs<Math.abs(v[i]))	
		    		max_abs=Math.abs(v[i]);
	        }	
			return max_abs;
		}
		
	    public double max_abs(double m[][]){
	        double max_abs=0.;
			for (int i=0;i<m.length;i++){/**For começo*/
				for(int j=0;j<m[0].length;j++){/**For começo*/
					if(max_abs<Math.abs(m[i][j]))	
		                	max_abs=Math.abs(m[i][j]);                 	
				}/**For fim j*/
			}/**For fim i*/// for fim
			return max_abs;
		}
	  
		public double max_col(double[][]m, int j){/* calcula o max da coluna j de uma matriz m(i,j)*/
			// The first read sits outside the try, so an empty m or an invalid j throws to the
			// caller.
			double max=m[0][j];/* o maximo comeca pelo primeiro elemento da coluna*/
			try{// try começo
				for(int i=0;i<m.length;i++){/**For começo*/
					max=Math.max(max,m[i][j]);
				} /**For fim*/
			      return max;
			} catch(Exception e){e.printStackTrace();}//catch
					return max;
		}// method end

		public double max_line_abs(double[][] m , int i){

			double max=Math.abs(m[i][0]);/* o maximo comeca pelo primeiro elemento da linha*/
			try{// try começo
				for(int j=0;j<m[0].length;j++){/**For começo*/
					max=Math.max(max,Math.abs(m[i][j]));
				} /**For fim*/
			      return max;
			} catch(Exception e){e.printStackTrace();}//catch
					return max;
		}
		
		public double max_col_abs(double[][]m, int j){/* calcula o max absoluto da coluna j de uma matriz m(i,j)*/
			double max=Math.abs(m[0][j]);/* o maximo comeca pelo primeiro elemento da coluna*/
			try{// try começo
				for(int i=0;i<m.length;i++){/**For começo*/
					max=Math.max(max,Math.abs(m[i][j]));
				} /**For fim*/
			      return max;
			} catch(Exception e){e.printStackTrace();}//catch
					return max;
		}// method end
		
		public double min(double[][]m, int j){/* calcula o min da coluna j de uma matriz m(i,j)*/
			double min=m[0][j];
			try{// try começo
				for(int i=0;i<m.length;i++){/**For começo*/
					min=Math.min(min,m[i][j]);
				} /**For fim*/
			      return min;
			} catch(Exception e){}//catch
					return min;
		}// method end

		public double max(double[][]m, int j){/* calcula o max da coluna j de uma matriz m(i,j)*/
			double max=m[0][j];
			try{// try começo
				for(int i=0;i<m.length;i++){/**For começo*/
					max=Math.max(max,m[i][j]);
				} /**For fim*/
			      return max;
			} catch(Exception e){}//catch
					return max;
		}// method end
		
		public double max(double[][]m){/* calcula o max de todos os elementos de uma matriz m(i,j)*/
			double max=(m.length>0 && m[0].length>0) ? m[0][0] : 0.;
			try{// try começo
				for(int j=0;j<m[0].length;j++){/**For começo*/
					max=Math.max(max,max_col(m,j));
				} /**For fim*/
			      return max;
			} catch(Exception e){}//catch
					return max;
		}// method end
		//[min max]
		public double [][] get_lim(double[][]m){/* retorna o limite de cada coluna de uma matriz*/
			int i;
			// Row i of the result is {min, max} of column i of m, for columns 0 to 2 only, so m
			// needs at least 3 columns.
			double  s[][]=new double[3][2];
						
			for (i=0;i<s.length;i++){/**For começo*/
				s[i][0]=min(m, i);
				s[i][1]=max(m, i);		              	
			}/**For fim i*/// for fim
			return s;
		}// method end

		 //[min max]
		public double [][] get_lim(double[][]ref_temp, double[][]ref_base){/* retorna o limite de cada coluna de uma matriz*/
			// Running envelope: ref_base is updated in place with the smaller minimum and the
			// larger maximum of each row, then returned.
			for (int i=0;i<ref_temp.length;i++){/**For começo*/
				/* guarda o menor valor*/
				ref_base[i][0]=Math.min(ref_temp[i][0], ref_base[i][0]);	
				/* guarda o maior valor*/
				ref_base[i][1]=Math.max(ref_temp[i][1], ref_base[i][1]);
			}		
			return ref_base;
		}// method end
		
		public double sum(double[] v){/**soma 1 a 1 de um vetor*/
			double sum=0;
			try{// try começo
				for(int i=0;i<v.length;i++){/**For começo*/
					sum+=v[i];
				}/**For fim*/// for fim
				return sum;
			}catch(Exception e){e.printStackTrace();}//catch
			return sum;
		}// method end	
		
		/**
		 * Cells must be Strings holding numbers. At the first cell that is not, the exception is
		 * swallowed and the sum of the rows before it is returned.
		 */
		public double sum(Object[][] m, int col){/**soma uma coluna de uma matriz objeto*/
			double sum=0;
			try{// try começo
				for(int i=0;i<m.length;i++){/**For começo*/
					sum+=Double.parseDouble((String) m[i][col]);
				}/**For fim*/// for fim
				return sum;
			}catch(Exception e){}//catch
			return sum;
		}// method end	
		
		/**
		 * last_col is exclusive: first_col = 2 and last_col = 5 sum columns 2, 3 and 4.
		 */
		public double[] sum(Object[][] m, int first_col, int last_col){/**soma um vetor de colunas de uma matriz objeto*/
			double [] sum = zeros(last_col-first_col);
			for(int i=0 ;i<sum.length; i++){
				sum[i] = sum(m, first_col+i);
			}
			return sum;
		}
		
		public double sum(String [] s){
			double sum=0.;
			try{// try começo
				for(int i=0;i<s.length;i++){/**For começo*/
					sum+=Double.parseDouble(s[i]);
				}/**For fim*/// for fim
				return sum;
			}catch(Exception e){e.printStackTrace();}//catch
			return sum;
		}// method end
		
		public double sum(String [] s, double pow){
			double sum=0.0;
			try{// try começo
				for(int i=0;i<s.length;i++){/**For começo*/
					sum+=Math.pow(Double.parseDouble(s[i]),pow);
				}/**For fim*/// for fim
				return sum;
			}catch(Exception e){e.printStackTrace();}//catch
			return sum;
		}// method end

		public double sum(double a[][], int col){/**soma uma coluna de uma matriz*/
			double sum=0;
			try{// try começo
				for(int i=0;i<a.length;i++){/**For começo*/
					sum+=a[i][col];
				}/**For fim*/// for fim
				return sum;
			}catch(Exception e){}//catch
			return sum;
		}// method end
	    
		public double[] produto(double v[], double value){/**multiplica um vetor por um numero*/
			double s[]=new double[v.length];
			
			try{// try começo
				for(int i=0;i<s.length;i++){/**For começo*/
					s[i]=v[i]*value;
				}/**For fim*/// for fim
			return s;
			} catch(Exception e){}//catch
			return s;
		}// method end

		public double[][] produto(double v[][], double value){/**multiplica uma matriz por um numero*/
			double s[][]=new double[v.length][v[0].length];
			
			try{// try começo
				for(int i=0;i<s.length;i++){/**For começo*/
					for(int j=0;j<s[0].length;j++){/**For começo*/
						s[i][j]=v[i][j]*value;
					}/**For fim j*/// for fim
				}/**For fim i*/
			return s;
			} catch(Exception e){e.printStackTrace();}//catch
			return s;
		}// method end
		
		/**
		 * Scales A in place and returns it. If v is shorter than the column count, the exception
		 * is swallowed and only the columns before v runs out are scaled.
		 */
		public double[][] produto_col(double A[][], double v[]){/**multiplica cada coluna j de uma matriz pelo elemento j de um vetor*/
			
			int l = A.length,
				c = A[0].length;
			
			try{// try começo
				for(int j=0 ; j<c ; j++){
					for(int i=0 ; i<l ; i++){
						A[i][j] = A[i][j]*v[j];
					}
				}
			return A;
			} catch(Exception e){}//catch
			return A;
		}// method end
		
	    public double[] produto(double a[], double b[]){/**multiplica elemento por elemento de dois vetores de mesmo tamanho*/
	        double s[]=new double[a.length];	
	        for(int i=0;i<s.length;i++){/**For começo*/
	        	s[i]=(a[i]*b[i]);
	        }/**For fim*/// for fim
	        return s;
	    }// method end

		/**
		 * The loop length comes from w, so v must be at least as long.
		 */
		public double produto_escalar(double v[], double w[]){
			double result = 0;
			try{
				for (int i = 0; i < w.length; i++) {
					result += v[i]*w[i];
				}
				return result;
			} catch (Exception e) {e.printStackTrace();}
			return result;		
		}// method end
		
		public double[] diff(double v[], double w[]){/**Vetor resultante da diferenca de dois vetores de mesmo tamanho*/
			double s[]=null;
			try{
				s=new double[v.length];
				for (int i = 0; i < s.length; i++) {
					s[i] = v[i]-w[i];
				}
			}	catch (Exception e) {e.printStackTrace();}
			return s;		
		}// method end

		public double[][] diff(double a[][], double b[]){/**diferenca colula a coluna de uma matriz por um vetor de mesmo tamanho da qtdade de colunas*/
			double [][] s = new double[a.length][a[0].length];
			for (int i = 0; i < s.length; i++) {
				for (int j = 0; j < s[0].length; j++) {
					s[i][j] = a[i][j]-b[j];
				}
			}
			return s;		
		}// method end

		/**
		 * Forward difference, so the result has one element fewer than x. Example: x = {0,1,3} and
		 * y = {0,2,8} give {2,3}. Repeated x values give infinite or NaN slopes. An empty x prints
		 * the trace and returns null.
		 */
		public double[] deriv(double y[], double x[]){
			double result[] = null;
			try{
				result = new double[x.length-1];
				for (int i = 0; i < result.length; i++) {
					result[i] = (y[i+1]-y[i])/(x[i+1]-x[i]);
				}
				return result;
			} catch (Exception e) {e.printStackTrace();}
			return result;
		}// method end
		
		/**
		 * index_f is exclusive. A negative index prints a message and returns null. An index past
		 * the end of v prints the trace and returns the array with only the available prefix
		 * copied and zeros after it.
		 */
		public double[] get_range(double v[], int index_f){/**considerando o array v = {0 1 2 3 4 5 6...n} e index_f=4, obtem {0 1 2 3}*/
			double s[]=null;
			if(index_f<0){
				new disp("ÍNDICE FINAL MENOR QUE ZERO!");
			}else{
				try{
					s=new double[index_f];
					for (int i = 0; i < s.length; i++) {
						s[i] = v[i];
					}
					return s;
				} catch (Exception e) {e.printStackTrace();}
			}	
			return s;
		}// method end

		/**
		 * Both endpoints are stored exactly and only the inner points accumulate step, so rounding
		 * never shifts the last value. Example: linspace(0, 1, 5) has step 0.25 and gives {0,
		 * 0.25, 0.5, 0.75, 1}. A length of 1 returns {final_value}; a length of 0 throws.
		 */
		public double[] linspace(double initial_value, double final_value, int length){
			double [] result = new double[length];
			double step=(final_value - initial_value )/(length-1);
			
			result[0] = initial_value;
			result[result.length-1] = final_value;
			
			for (int i = 1; i < result.length-1; i++) {
				result[i] = result[i-1]+step;
			}
			
			return result;
		}
		
		/**
		 * The "1" strings match the String cells that sum(Object[][], int) parses.
		 */
		public Object[] ones_object(int length){
			Object s[]=new Object[length];		
			for (int i = 0; i < s.length; i++) {
				s[i]="1";
			}
			return s;
		}// method end

		public double[] array_of_single_value(int length, double value){
			double s[]=null;
			try{
				s=new double[length];
				for (int i = 0; i < s.length; i++) {
					s[i] = value;
				}
				return s;
			} catch (Exception e) {e.printStackTrace();}
			return s;
		}// method end

		public double[] ones(int length){
			double s[]=null;
			try{
				s=new double[length];
				
				for (int i = 0; i < s.length; i++) {
					s[i] = 1;
				}
				
				return s;
			} catch (Exception e) {}
			return s;
		}// method end
		
		public double[][] ones(int line, int col){
			double s[][]=null;
			try{
				s=new double[line][col];
				
				for(int i = 0; i < line; i++){
					for(int j = 0; j < col; j++){
						s[i][j] = 1;
					}
				}
				
				return s;
			} catch (Exception e) {}
			return s;
		}// method end
		
		public int[] ones_int(int length){
			int s[]=null;
			try{
				s=new int[length];
				for (int i = 0; i < s.length; i++) {
					s[i] = 1;
				}
				return s;
			} catch (Exception e) {}
			return s;
		}// method end
		
		public double[] zeros(int n){/**Vetor de zeros n*/
			double s[]=new double[n];
			for (int i = 0; i < n; i++) {
				s[i] = 0.;
			}
			return s;		
		}// method end
		
		public vector zeros_vector(int n){/**Vetor de zeros n*/
			vector s = new vector(n);
			for (int i = 0; i < n; i++) {
				s.set_value(i,0.);
			}
			return s;		
		}// method end
		
		public Object[][] zeros_object(int l, int k){/**Matriz de zeros l x k*/
			Object s[][]=new Object[l][k];
			for (int i = 0; i < l; i++) {
				for (int j = 0; j < k; j++) {
					s[i][j] = "0";
				}			
			}
			return s;		
		}// method end

		
		public double[][] zeros(int l, int k){/**Matriz de zeros l x k*/
			double s[][]=new double[l][k];
			for (int i = 0; i < s.length; i++) {
				for (int j = 0; j < s[0].length; j++) {
					s[i][j] = 0.;
				}			
			}
			return s;		
		}// method end
		
		public double[][] eye(int n){/**Matriz identidade*/
			double eye[][]=null;
			try{
				eye=zeros(n, n);
				
				for (int i = 0; i < eye.length; i++) {
					eye[i][i] = 1.;					
				}
					
			} catch (Exception e) {e.printStackTrace();}
			return eye;
		}// method end
		
		/**
		 * If a has fewer columns than rows, the swallowed exception leaves the remaining entries
		 * 0.
		 */
		public double[] diag(double a[][]){/**diagonal da matriz*/
			double v[]=new double[a.length];
			
			try{// try começo
				for(int i=0;i<v.length;i++){/**For começo*/
					v[i]=a[i][i];
				}/**For fim*/// for fim
			return v;
			} catch(Exception e){}//catch
			return v;
		}// method end
		
		public double[] pow(double v[], double pow){/**eleva cada elemento de um vetor a potencia pow*/
			double s[]=new double[v.length];		
			try{
				for(int i=0;i<v.length;i++){
					s[i] = Math.pow(v[i], pow);
				}
			return s;
			} catch(Exception e){e.printStackTrace();}
			return s;
		}// method end

		/**
		 * Works in place, unlike the double[] overload, which fills a new array.
		 */
		public float[] pow(float v[], double pow){/**eleva cada elemento de um vetor a potencia pow*/		
			try{
				for(int i=0;i<v.length;i++){
					v[i] = (float) Math.pow(v[i], pow);
				}
			return v;
			} catch(Exception e){e.printStackTrace();}//catch
			return v;
		}// method end
		
		/**
		 * Works in place: each entry becomes 20·log10 of itself, so 10 becomes 20 and 0.1 becomes
		 * −20. Zero gives negative infinity and negative values give NaN.
		 */
		public double[] get_decibel(double v[]){/**Obtem o decibel*/		
			try{
				for(int i=0;i<v.length;i++){
					v[i]=20.*Math.log10(v[i]);
				}
			return v;
			} catch(Exception e){e.printStackTrace();}//catch
			return v;
		}// method end		
	    
		/**
		 * The running minimum starts at 0, so the result is never above 0.
		 */
		public  float get_min(float coord[][], int col){/**obtem o menor valor coordenada*/
			float min =0;
			try{
				for(int i = 0; i<coord.length; i++){
					min = Math.min(coord[i][col], min);
				}
				return min;
				}catch(Exception e){e.printStackTrace();}//catch
			return min;
		}// method end
		
		/**
		 * The running maximum starts at 0, so the result is never below 0.
		 */
		public float get_max(float coord[][], int col){/**obtem o maior valor coordenada*/
			float max = 0;
			try{
				for(int i=0;i<coord.length;i++){
					max=Math.max(coord[i][col], max);
				}
				return max;
			}catch(Exception e){e.printStackTrace();}//catch
			return max;
		}// method end
		
		/**procura o maior elemento da matriz msh*/
		public float get_max(float coord[][]){
			float max = 0;
			
			try{
				for(int i=0; i<coord.length; i++){  //coluna
					for(int j=0; j<coord[0].length; j++){  //linha
						max=Math.max(coord[i][j], max);
					}
				}	
				return max;
				
			}catch(Exception e){e.printStackTrace();}//catch
			
			return max;
		}// method end
		
		public float get_max(float coord[]){
			float max = 0;
			try{
				for(int i=0;i<coord.length;i++){
					max=Math.max(coord[i], max);
				}
				return max;
			}catch(Exception e){e.printStackTrace();}//catch
			return max;
		}// method end
		
		/**
		 * Divides in place and returns the same array.
		 */
		public double[] normalize(double coord[], double ref){
			try{
				for(int i=0;i<coord.length;i++){
					coord[i]=coord[i]/ref;
				}
				return coord;
			}catch(Exception e){e.printStackTrace();}//catch
			return coord;
		}// method end

		/**
		 * Only column col is filled; every other column of the result stays 0.
		 */
		public double[][] normalize(double m[][], double ref, int col){/*normaliza por col*/
			double m_temp[][]=new double[m.length][m[0].length];
			try{
				for(int i=0;i<m.length;i++){
					m_temp[i][col]=m[i][col]/ref;
				}
				return m_temp;
			}catch(Exception e){}//catch
			return m_temp;
		}// method end

		/**
		 * Each row is divided by its largest magnitude, so its entries land in [−1, 1]. Example:
		 * row {2,−4} becomes {0.5,−1}. An all-zero row gives NaN.
		 */
		public double[][] normalize_max_line(double m[][]){/*normaliza por linha*/
			double m_temp[][]=new double[m.length][m[0].length];
			for(int i=0;i<m.length;i++){
				double max_line=max_line_abs(m, i);					
				for(int j=0;j<m[0].length;j++){
					m_temp[i][j]=m[i][j]/max_line;
				}
			}
			return m_temp;
		}// method end
		

		public double[] normalize_max_line(double v[]){/*normaliza todos os elementos pelo maior elemento*/
			double m_temp[]=new double[v.length];
			double max_line=max_abs(v);					
			for(int i=0;i<v.length;i++){
				m_temp[i]=v[i]/max_line;
			}

			return m_temp;
		}// method end
		

		/**
		 * Same per column, using max_col_abs. An all-zero column gives NaN.
		 */
		public double[][] normalize_max_col(double m[][]){/*normaliza por coluna*/
			double m_temp[][]=new double[m.length][m[0].length];
			for(int j=0;j<m_temp[0].length;j++){
				double max_col=max_col_abs(m, j);					
				for(int i=0;i<m_temp.length;i++){
					m_temp[i][j]=m[i][j]/max_col;
				}
			}
			return m_temp;
		}// method end
		
		

		public double[][] normalize(double m[][], double ref){
			double m_temp[][]=new double[m.length][m[0].length];
			
			try{
				for(int i=0;i<m.length;i++){
					for(int j=0;j<m[0].length;j++){
					m_temp[i][j]=m[i][j]/ref;
				}
			}
				return m_temp;
			}catch(Exception e){}//catch
			
			return m_temp;
		}// method end
	
		/**
		 * Scales so the largest element maps to ref. Example: with max 5 and ref 100, 2.5 becomes
		 * 50.
		 */
		public float[][] get_transf_matrix(float coord[][], int ref){

			float max=get_max(coord);
			float coord_temp[][]=new float[coord.length][coord[0].length];
			try{
				for(int i=0;i<coord.length;i++){
					for(int j=0;j<coord[0].length;j++){
						coord_temp[i][j]=coord[i][j]/max*ref;
					}
				}
				return coord_temp;
			} catch(Exception e){e.printStackTrace();}//catch
			return coord_temp;
		}// method end
		
		public float[] get_transf_vector(float weight[], float ref){

			float max=get_max(weight);
			float weight_temp[]=new float[weight.length];
			try{
				for(int i=0;i<weight.length;i++){
					weight_temp[i]=weight[i]/max*ref;
				}
				return weight_temp;
			} catch(Exception e){e.printStackTrace();}//catch
			return weight_temp;
		}// method end

		/**
		 * Works in place. The lower triangle is overwritten from the upper one, the diagonal is
		 * untouched, and the same array is returned.
		 */
		public double[][] set_simetrica(double m[][]){/*copia a parte triangular superior para a inferior*/
			try{
				for(int i=0;i<m.length;i++){
					for(int j=0;j<i;j++){
						m[i][j]=m[j][i];
					}
				}
				return m;
			} catch(Exception e){}//catch
			return m;
		}// method end
		
		public double[][] transpor(double[][]a){
			double a_transposta[][]=new double[a[0].length][a.length];
			try{// try começo
				for(int i=0;i<a_transposta.length;i++){/**For começo*/
					for(int j=0;j<a_transposta[0].length;j++){/**For começo*/				
						a_transposta[i][j]=a[j][i];		
					}/**For fim j*/// for fim
				}/**For fim i*/// for fim
			return a_transposta;
			} catch(Exception e){e.printStackTrace();}//catch
			return a_transposta;
		}// method end

		/*operacao saida=entrada1 operacao entrada2*/
		public double[][] product(double a[][], double b[][]){	
		
			// Returns null, after printing a message, when the column count of a differs from the
			// row count of b.
			double c[][]=null;	
			if(a[0].length==b.length){	
				c=new double[a.length][b[0].length];		
				for(int i=0;i<c.length;i++){
					for(int j=0;j<c[0].length;j++){
						for(int k=0;k<a[0].length;k++){
							c[i][j]=c[i][j]+a[i][k]*b[k][j];
						}
					}
				}
			}else{
				new disp("classe math_function metodo product");
				new disp("O NUMERO DE COLUNAS DE a DEVE SER IGUAL AO NUMERO DE LINHAS DE b");			
			}	
			return c;
		}// method end
		
		/*saida=matriz*vetor*/
		public double[] product(double a[][], double x[]){
			// One entry per row of a. If x is shorter than a row, the exception is swallowed and
			// the entries accumulated so far are returned.
			double b[] = new double[a.length];					
			try{// try começo
				for(int i=0;i<a.length;i++){/**For começo*/
					for(int j=0;j<a[0].length;j++){/**For começo*/				
							b[i]=b[i]+a[i][j]*x[j];
					}/**For fim j*/// for fim
					
				}/**For fim i*/// for fim
			return b;
			} catch(Exception e){}//catch
			return b;
		}// method end
		
		/*saida=vetor*matriz_transposta*/
		public double[] product(double x[], double a[][]){
			double b[] = new double[a[0].length];					
			try{// try começo
				for(int i=0;i<a[0].length;i++){/**For começo*/
					for(int j=0;j<a.length;j++){/**For começo*/				
							b[i]=b[i]+a[j][i]*x[j];
					}/**For fim j*/// for fim
					
				}/**For fim i*/// for fim
			return b;
			} catch(Exception e){e.printStackTrace();}//catch
			return b;
		}// method end

		public int[] get_index_max_diag(double m[][]){
			double m_linha[][] = new copy_data().copy(m);
			int index[] = new int[m[0].length];
			for(int i=0; i<index.length; i++){
				index[i] = new find().get_index_max_abs_line(m_linha, i);


				/*zera a linha i*/
				m_linha = new copy_data().set_line_equal(m_linha, i, 0.);
			}
			return index;
		}

		/**
		 * Selection sort by index, ascending. Each pass takes the index of the smallest value left
		 * in s, then overwrites that slot with twice the largest magnitude plus one so it cannot be the
		 * minimum again. Example: v = {3,-1,2} gives max_v = 7; the passes pick 1, then 2, then 0,
		 * giving {1,2,0}.
		 */
		public int[] get_index_sort(double v[]){
			int [] index = new int[v.length];
			
			double [] s = new copy_data().copy(v);
			double max_v = 2*max_abs(v)+1;
			try{
				for(int i = 0; i<index.length; i++){
					index[i] = new find().get_index_value(s, min(s));
					s[index[i]] = max_v;
				}
				return index;
			}catch (Exception e) {
				e.printStackTrace();
			}
			return index;			
		}

		public double[] sort(double v[]){
			double v_l[] = new double[v.length];
			int [] index = get_index_sort(v);
			for (int i = 0; i < index.length; i++) {
				v_l[i] = v[index[i]];
			}
			return v_l;
		}// method end

		public double[] sort(double v[], int index[]){
			double [] s = new double[v.length];
			for(int i=0; i<s.length; i++){
				s[i] = v[index[i]];
			}
			return s;
		}// method end
		
		public double[] sort_inv(double v[]){/**organiza um vetor de modo inverso*/
			double [] s = new double[v.length];
			int l = v.length; 
			for(int i=0; i<s.length; i++){
				s[l-i-1] = v[i];
			}

			return s;
		}// method end

		public double[][] sort(double m[][], int index[]){
		// ordena as colunas de uma matriz: a coluna j da saida
		// recebe a coluna index[j] de m
		
		double [][] s = new double[m.length][m[0].length];	
		try{
			for(int j = 0; j<s[0].length; j++){
					for(int i = 0; i<s.length; i++){
					s[i][j] = m[i][index[j]];
				}
			}
		return s;
		}catch(Exception e){e.printStackTrace();}
		return s;

		}// method end

		/**
		 * n must be a String holding a number; the negated value is returned as a String.
		 */
		public Object inv_value(Object n){
		return String.valueOf(-Double.parseDouble((String)n));
		}// method end

		/**
		 * Column j of the inverse is the solution of m·x = e_j, where e_j is the j-th unit vector.
		 * If solve_system throws, the exception is swallowed and the columns already solved are
		 * returned, with the rest left zero.
		 */
		public double[][] inv(double m[][]){//obs: matriz deve ser quadrada

		double [][] s = new double[m.length][m.length];
		double x[];
		double solution[];
		try{
		for(int j=0; j<s.length; j++){
		x = zeros(m.length);
		x[j]=1.;
		solution = solve_system(m, x);	
			for(int i=0; i<solution.length; i++){
				s[i][j] = solution[i];
			}
		}	

		return s;
		}catch (Exception e) {
		}
		return s;	
		}// method end	

		/**
		 * Only the diagonal of m is read, and a zero there gives an infinite entry. A non-square m
		 * prints a message and returns the identity.
		 */
		public double[][] inv_diag_matrix(double m[][]){

		double [][] s = eye(m.length);
		try{
		if(m.length==m[0].length){
			for(int i=0; i<s.length; i++){	
			s[i][i] = 1/m[i][i];
			}
		return s;
		}else{
			new disp("A MATRIZ DEVE SER QUADRADA PARA SE CALCULAR A INVERSA!");		
		}
		return s;
		}catch (Exception e) {
		}
		return s;	
		}// method end



		public int[] sort_inv(int[]v){
		int [ ] s = new int[v.length];
		try{
		for(int i=0; i<s.length; i++){	
			s[(s.length-i)-1] = v[i];
		}
		return s;
		}catch (Exception e) {
		e.printStackTrace();
		}

		return s;
		}// method end


		public double get_sum_product(double a[], double b[]){/**obtem a soma dos produtos de cada elemento entre ambos os vetores*/
		double c=0.;
		try{
		for(int i=0; i<b.length; i++){
			c=a[i]*b[i]+c;
		}
		return c;
		}catch(Exception e){e.printStackTrace();}
		return c;
		}// method end

		/**
		 * Outer product, so c is a.length × b.length.
		 */
		public double[][] get_product(double a[], double b[]){/**obtem o produto de cada elemento de a por cada elemento de b*/
		double c[][]=new double[a.length][b.length];
		for(int i=0; i<c.length; i++){
		for(int j=0; j<c[0].length; j++){
			c[i][j]=a[i]*b[j];
		}
		}	
		return c;
		}// method end

		public double get_product(double a[][], int col_a, double b[][], int col_b){/**obtem o produto de cada elemento de uma coluna entre ambos os vetores e depios e feito a soma de todos estes*/
		double sum =0;
		try{
		for(int i=0; i<b.length; i++){
			sum+=a[i][col_a]*b[i][col_b];
		}
		return sum;
		}catch (Exception e) {
		e.printStackTrace();
		}
		return sum;	
		}// method end

		/**
		 * Standard 3D cross product a × b. Other lengths print a message and return zeros of a's
		 * length.
		 */
		public double[] cross_product(double a[], double b[]){
			double s[]=new double[a.length];
			
			if((a.length==3)&&(b.length==3)){
				try{
					s[0]=a[1]*b[2]-a[2]*b[1];
					s[1]=a[2]*b[0]-a[0]*b[2];
					s[2]=a[0]*b[1]-a[1]*b[0];
				}catch(Exception e){
				}
			}else{
				new disp("OS VETORES DEVEM SER DO MESMO TAMANHO!");
				new disp("metodo: cross_product classe: math_function");
			}
			return s;
		}// method end

		public vector cross_product(int index, vector rho){
			vector direction = zeros_vector(3);
			direction.set_value(index, 1.);

			// These three rows form the matrix that maps any vector u to rho × u.
			vector theta_x = new vector(0.,-rho.get_value(2),rho.get_value(1));
			vector theta_y = new vector(rho.get_value(2),0.,-rho.get_value(0));
			vector theta_z = new vector(-rho.get_value(1),rho.get_value(0),0.);

			theta_x = theta_x.product(theta_x, direction);
			theta_y = theta_y.product(theta_y, direction);
			theta_z = theta_z.product(theta_z, direction);

			vector s = new vector(3);
			s.set_value(0, this.sum(theta_x.getV()));
			s.set_value(1, this.sum(theta_y.getV()));
			s.set_value(2, this.sum(theta_z.getV()));

			return s;
		}

	    
	
	public Object[][] object_vazio(int lines, int cols){
		Object [][] saida = null;
		try{
		saida = new Object[lines][cols];
		
		for(int i=0; i<lines; i++){
			for(int j=0; j<cols; j++){
				saida[i][j] = "";
			}
		}
		
	return saida;
	}catch (Exception e) {
		e.printStackTrace();
	}
	return saida;	
	}// method end

	
	public Object[] object_vazio(int lines){
		Object [] saida = null;
		try{
		saida = new Object[lines];
		
		for(int i=0; i<lines; i++){
			saida[i] = "";
		}
		
	return saida;
	}catch (Exception e) {
		e.printStackTrace();
	}
	return saida;	
	}// method end

	/*resolve systemas linear: A*x=B*/
	public double[] solve_system(double A[][], double B[]){				
	Matrix a = new Matrix(A);
	Matrix b = new Matrix(B, B.length);
	Matrix s;
	s = a.solve(b);		
	return new copy_data().copy(s);
	}

		/**
		 * Gaussian elimination on the augmented matrix [A | B], followed by back substitution.
		 * Rows are never swapped, so every diagonal entry met during elimination must be nonzero.
		 * Any exception prints a message and yields null.
		 */
		public double[] solve_system_old(double A[][], double B[]){/**resolve systemas linear: A*x=B*/
		
		double [][] a=new copy_data().copy(A), a_aux;
		double b[]=new copy_data().copy(B), x[];
		double pivot_temp, c_aux;
		
		int l_a=0;
		
		try{
			// l_a is the column count of the augmented matrix, n+1 for an n×n system. For n = 3,
			// a_aux is 3×4 and column 3 holds B.
			l_a=a.length+1;
			a_aux=new double[l_a-1][l_a];
			
			for(int i=0; i<l_a-1; i++){
				for(int j=0; j<l_a-1; j++){
					a_aux[i][j]=a[i][j];
				}
				a_aux[i][l_a-1]=b[i];
			}
			
			// Only rows 0 to n−2 are scaled to a unit pivot. The last row keeps its pivot, which
			// is why back substitution starts by dividing by a[l_a-1][l_a-1].
			for(int i=0; i<l_a-2; i++){
				
				pivot_temp=a_aux[i][i];
				for(int j=0 ; j<l_a; j++){
						a_aux[i][j]=a_aux[i][j]/(pivot_temp);
				}
				
				for(int k=i+1; k<l_a-1; k++){			
					pivot_temp=a_aux[k][i];
					// Each row below is divided by its own entry in column i and then row i is
					// subtracted, leaving 0 in column i. Rows already holding 0 there are skipped,
					// which also avoids dividing by zero.
					if(a_aux[k][i]!=0.){  
						for(int j=0 ; j<l_a; j++){
							a_aux[k][j]=a_aux[k][j]/(pivot_temp)-a_aux[i][j];
						}
					}
				}
			}

			for(int i=0; i<l_a-1; i++){
				b[i]=a_aux[i][l_a-1];
			}

			for(int i=0;i<a.length; i++){
				for( int j=0; j<a[0].length; j++){
					a[i][j] = a_aux[i][j];
				}
			}

			// From here on l_a is n again.
			l_a = l_a-1;
			x=new double[l_a];
			x[l_a-1]=b[l_a-1]/(a[l_a-1][l_a-1]);
			for(int i=l_a-2; i>-1; i--){
				c_aux=0.;
				for(int j=l_a-1; j>i; j--){		
					c_aux=a[i][j]*x[j]+c_aux;
				}
				x[i]=(b[i]-c_aux)/(a[i][i]);
			}
			return x;
			}catch(Exception e){
				e.printStackTrace();
				x=null;
				System.out.println("SISTEMA LINEAR SEM SOLUÇÃO!");
			} 
			return x;
		}// method end

		/**
		 * Every entry is divided by the largest magnitude in A. An all-zero A gives NaN.
		 */
		public double[][] normalize_max_global(double A[][]){
			double norm_v[][]=null;
			try{
				int l=A.length;
				int c=A[0].length;
				norm_v=new double[l][c];	
				
				//encontra o maximo absoluto
				double max=max_abs(A);
				
				for(int j = 0 ; j<c; j++){
					for(int i = 0 ; i<l; i++){
						norm_v[i][j]=A[i][j]/max;
					}
				}
				return norm_v;
			}catch (Exception e) {
			e.printStackTrace();
			}
			return norm_v;
		}// method end

		/**
		 * Keeps the original column order. The output width is fixed beforehand by
		 * get_num_non_zero_col, which must apply the same is_col_zero test as the copy loop.
		 */
		public double [][] get_non_zero_col(double m[][]){
		// extrai do conjunto m somente as colunas que conteram elementos nao nulos	

			double [][] s = new double[m.length][get_num_non_zero_col(m)];
			int count=0;

			for(int j=0; j<m[0].length; j++){
				if(!is_col_zero(m, j)){
					for(int i=0; i<s.length; i++){
						s[i][count] = m[i][j];					
					}
					count++;
				}
			}


		return s;
		}// method end

		public int get_num_non_zero_col(double m[][]){/**obtem o numero de colunas nao nulas*/
			int count = 0;

			for(int j=0; j<m[0].length; j++){
				if(!is_col_zero(m, j)){
					count++;
				}
			}

			return count;//retorna a quantidade de colunas nao nulas 
		}// method end

		/**
		 * The comparison is exact: −0.0 counts as zero, while NaN or any tiny nonzero value makes
		 * the column nonzero. An empty m, or a col outside the rows, returns true.
		 */
		public boolean is_col_zero(double m[][], int col){/**Verifica se todos os elementos de uma coluna sao nulos*/
			boolean t = true;
			try{
				for(int i=0; i<m.length; i++){
					if(m[i][col]!=0.){
						t = false;
						return t;
					}
				}
				return t;
			}catch(Exception e){e.printStackTrace();}
			return t;
		}// method end
		
		/**
		 * Works in place. Entries strictly smaller in magnitude than |ref| become 0, and the sign
		 * of ref is ignored.
		 */
		public  double[][] set_to_zero(double A[][], double ref){
			for(int i=0; i<A.length; i++){
				for(int j=0; j<A[0].length; j++){
					if(Math.abs(A[i][j])<Math.abs(ref)){
						A[i][j]=0.;					
					}
				}
			}
			return A;		
		}// method end


		/**
		 * Jacobi rotation method for a symmetric matrix. Returns Object[2]: index 0 holds the
		 * eigenvalues as double[], index 1 the eigenvectors as columns of a double[][], both
		 * ordered from largest to smallest eigenvalue. If anything throws, the trace is printed
		 * and the entries stay null.
		 */
		public Object[] eig(double d[][]){

			Object s[] = new Object[2];
			try{
				int num_iteracoes = 100;
				int num_eig_vector = d.length;

				int index_max_out_diagonal[]=new int[2];
				int r, c;
				double theta, epsilon = 0.005;
				double eig_value[] = zeros(num_eig_vector);
				double eig_vector[][] = eye(num_eig_vector);

				/*se a matriz for diagonal nao é preciso executar as rotacoes*/
				if(!is_diag(d)){
					for(int i= 0; i<num_iteracoes; i++){
						index_max_out_diagonal = new find().get_index_max_out_diagonal(d);
						r=index_max_out_diagonal[0];
						c=index_max_out_diagonal[1];

						// Stops once the entry at (r,c) is below epsilon in magnitude. After
						// num_iteracoes rotations without that, the current diagonal is used as it
						// is.
						if(Math.abs(d[r][c])<epsilon){
							new disp("Solucao autovalores convergiu em "+(i+1)+" iteracoes");
							break;
						}
						// For symmetric d this angle makes the rotated entry (r,c) zero, because
						// R^T·d·R holds d[r][c]·cos2θ − (d[r][r]−d[c][c])·sin2θ/2 there. atan2
						// keeps the case d[r][r] == d[c][c] defined, giving θ = ±π/4.
						theta = 0.5*Math.atan2(2*d[r][c], d[r][r]-d[c][c]);

						double R[][] = eye(num_eig_vector);
						R[r][r] = Math.cos(theta);
						R[c][c] = Math.cos(theta);
						R[c][r] = Math.sin(theta);
						R[r][c] = -Math.sin(theta);
						// d is rebound to a newly built array, so the caller's matrix is not
						// changed by the rotations.
						d = product(product(transpor(R),d),R);
						// Right-multiplying by each rotation builds R1·R2·…, whose columns are the
						// eigenvectors matching diag(d).
						eig_vector = product(eig_vector, R);
					}
				}

				//organiza em ordem dos autovalores do maior para o menor
				eig_value = diag(d);
				// get_index_sort orders ascending, so reversing the index list gives descending
				// order. The same permutation is applied to the values and to the eigenvector
				// columns, so each pair stays matched.
				int index[] = get_index_sort(diag(d));

				index = sort_inv(index);

				eig_value = sort(diag(d), index);					
				eig_vector = sort(eig_vector, index);

				// normaliza
				eig_vector = norm(eig_vector);

				s[0] = eig_value;
				s[1] = eig_vector;
			}catch (Exception e) {
				e.printStackTrace();
			}
			return s;
		}// method end
		
		/**
		 * The index ranges mix B.length and B[0].length across both dimensions, so B must be
		 * square.
		 */
		public double [][] ortogonalizar(double[][]B){

			// ortogonaliza as colunas de B

			double v[][]=zeros(B.length,B[0].length);
								
			try{
			for(int i=0;i<B.length; i++){
				for(int j=0; j<B[0].length; j++){
					v[j][i]=B[j][i];
				}
				
				for(int j=0; j<i; j++){
					double bv=0., vv=0.;
					for(int j2=0; j2<v[0].length; j2++){
						bv=bv+B[j2][i]*v[j2][j];
						vv=vv+Math.pow(v[j2][j],2);
					}
					for(int j2=0; j2<v[0].length; j2++){
						v[j2][i]=v[j2][i]-v[j2][j]*(bv/vv);				
					}
				}
			}
		return v;
		} catch (Exception e) {e.printStackTrace();
		}
		return v;
		}		
				
		/**
		 * Compares magnitudes only, so each component's sign is ignored: {1,-2} equals {-1,2}. The
		 * length is taken from dir2.
		 */
		public boolean is_direction_equal(double dir1[], double dir2[]){/**verifica se dois vetores que possuem o mesmo compr são iguain*/
			boolean t = true;
			for(int i=0; i<dir2.length; i++){
				if(Math.abs(dir1[i])!=Math.abs(dir2[i])){
					t=false;
					break;
				}
			}
			return t;
		}// method end
		
		public double [][] abs(double m[][]){
			double s[][] = new double[m.length][m[0].length];
			for(int i=0; i<m.length; i++){
				for(int j=0; j<m[0].length; j++){
					s[i][j] = Math.abs(m[i][j]);
				}
			}
			return s;
		}// method end
		
		/**
		 * Uses m.length for both dimensions, so m must be square, and off-diagonal entries must be
		 * exactly 0.
		 */
		public boolean is_diag(double m[][]){
		//verifica se a matriz é diagonal
			boolean t=true;
			
			for(int i=0; i<m.length; i++){
				for(int j=0; j<m.length; j++){
					if(i!=j){
						if(m[i][j]!=0){
							t=false;
							break;	
						}
					}
				}
				if(!t){
					break;
				}
			}
			
			return t;
		}// method end
		
		public double[][] set_diag(double v[]){
		//constroi uma matriz diagonal a partir de um vetor v
			double s[][] = eye(v.length);
			try{
				for(int i=0; i<s.length; i++){
					s[i][i]=v[i];
				}
				return s;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return s;
		}
		
		/**
		 * Adds A1·sin(x+phi1) and A2·sin(x+phi2) as phasors. Returns {phase, amplitude}, with the
		 * phase first. Example: A1 = A2 = 1 and phi1 = phi2 = 0 give im = −2 and real ≈ 0, so
		 * phase = atan2(−2,0)+π/2 = 0 and amplitude = 2.
		 */
		public double[] sum_sin(double A1,double phi1,double A2,double phi2){
			
			double s[]=new double[2];
			
			// queremos determinar a função seno em sua forma cossenoidal
			// com objetivo de facilitar determinar a função seno onde se
			// sabe de antemão que o ângulo é de um seno, então
			// pi/2-phi1 = pi/2 do objetivo+phi*
			// phi*=phi1-pi/2
								
			if((A1==0)&&(A2==0)){
				s[0]=0.;
				s[1]=0.;
			}else{
				
				// With one amplitude zero, the other term is returned unchanged and the
				// trigonometry is skipped.
				if(A1==0){
					s[0]=phi2;
					s[1]=A2;
				}else if(A2==0){
					s[0]=phi1;
					s[1]=A1;				
				}else{
					//soma da parte imaginaria de uma função seno dada pela direção sobre a projeção em y
					double im=A1*Math.sin(phi1-Math.PI/2.)+A2*Math.sin(phi2-Math.PI/2.);
					
					//soma da parte real de uma função seno dada pela direção sobre a projeção em x
					double real=A1*Math.cos(phi1-Math.PI/2.)+A2*Math.cos(phi2-Math.PI/2.);

					/*como a função arctan não permite que a parte real seja zero
					utilizamos uma função que mantém o sinal das partes analisamentes*/			
					s[0] = Math.atan2(im,real)+Math.PI/2.;
					// Since atan2 returns a value in (−π, π], the phase above lies in (−π/2,
					// 3π/2].
					s[1] = Math.sqrt(Math.pow(im,2.)+Math.pow(real,2.));
					
					
					/*se a amplitude resultante é menor que epsilon
					adota amplitude e fase como zeros*/	
					if(Math.abs(s[1])<.001){
						s[0]=0.;
						s[1]=0.;
					}
					/*se a fase eh PI, significa que possa ser 0 pois Eixp(i*pi)=-1*/
					if(Math.abs(s[0]-Math.PI)<.01){
						s[0]=0.;
						s[1]=-s[1];	
					}
						
				}			
			}
			return s;		
		}// method end
		
/**
 * Cholesky factorisation, built row by row into a lower triangle L with m = L·L^T. The result is
 * transposed before returning, so callers receive the upper factor U with m = U^T·U. Example: m =
 * {{4,2},{2,5}} gives L = {{2,0},{1,2}}, and {{2,1},{0,2}} is returned.
 */
public double[][] chol(double m[][]){

		int N = m.length;
		double[][]L = new double[N][N];
		
		// These checks run before the try, so their exceptions reach the caller.
		if (!isSquare(m)){throw new RuntimeException("Matrix is not square");}
		if (!isSymmetric(m)){throw new RuntimeException("Matrix is not symmetric");}

		try{					
			for (int i = 0; i<N ; i++) {  
		      for (int j = 0; j <= i; j++) {
			    double sum = 0.0;
	        	
			    for (int k = 0; k < j; k++){ sum += L[i][k] * L[j][k];}
	        		  
			    if (i == j){
		        	L[i][i] = Math.sqrt(m[i][i] - sum);
		          }else{
		          L[i][j] = (1/L[j][j]*(m[i][j] - sum));
		        }
		      }
		      // This exception is raised inside the try, so the catch below prints it and the
		      // method still returns the partly filled factor, transposed.
		      if (L[i][i] <= 0.0) {
		          throw new RuntimeException("Matrix not positive definite");
		        }
		      }
		    } catch(Exception e){e.printStackTrace();}
		L=transpor(L);
	    return L;
	}// method end
		


/**
 * Scales each column to unit Euclidean length, so column {3,4} becomes {0.6,0.8}. A zero column
 * gives NaN.
 */
public double[][] norm(double m[][]){
double norm=0.;
double s[][] = new double[m.length][m[0].length];

		for(int j=0; j<m[0].length ; j++){
			norm=0;
			for(int i=0; i<m.length ; i++){
				norm=norm+Math.pow(m[i][j],2);
			}
			norm=Math.sqrt(norm);
			
			for(int i=0; i<m.length ; i++){
				s[i][j]=m[i][j]/norm;
			}
			
		}
		return s;
	}// method end

public double norm(double v[]){
	double norm=0.;
		try{
			for(int i=0; i<v.length ; i++){
				norm=norm+Math.pow(v[i],2);
			}
		} catch(Exception e){}
	norm=Math.sqrt(norm);
	return norm;
}// method end
		

/**
 * The comparison is exact, and only the square part indexed by A.length is checked.
 */
public boolean isSymmetric(double A[][]) {  
    // verifica se a matriz é simétrica
	int N=A.length;
    for (int i = 0; i < N; i++) {
        for (int j = 0; j < i; j++) {
            if (A[i][j] != A[j][i]) return false;
        }
    }
    return true;
}// method end

/**
 * An empty matrix counts as square.
 */
public boolean isSquare(double A[][]) { 
	int N=A.length;
	for (int i = 0; i < N; i++) {
		if(A[i].length!=N){
			return false;
		}
	}
	return true;
}// method end

/**
 * Mass-weighted centroid. Each row is x, y, z, weight, and the result is {x, y, z, total weight}.
 * Example: rows (0,0,0,1) and (2,0,0,3) give total 4 and x = 6/4 = 1.5. A zero total weight gives
 * NaN or infinite coordinates.
 */
public double[] get_cg(double coord[][]){
double coord_temp[][] = new double[coord.length][3];
double s[]= new double[4];
s[3]=sum(coord,3);

		for(int i=0; i<coord_temp.length ; i++){
			for(int j=0; j<coord_temp[0].length ; j++){
					coord_temp[i][j]=coord[i][j]*coord[i][3];
			}	
		
		}
		for(int i=0; i<s.length-1 ; i++){
			s[i]=sum(coord_temp,i)/s[3];
		}

	return (s);
}// method end

/**
 * Moves per-body inertia terms to axes through cg by the parallel-axis rule. Each row reads its
 * position from columns 1 to 3 and its mass from column 4. It then adds m·(dy²+dz²), m·(dx²+dz²)
 * and m·(dx²+dy²) to columns 5, 6 and 7. Example: mass 2 offset (1,0,0) from cg adds 0, 2 and 2.
 * Input that verificador_entradas reports empty is returned as it is.
 */
public Object[][] transf_inerc(Object[][] data_corpo, double cg[]){

	if(!new verificador_entradas().is_object_empty(data_corpo)){
		double pos_rel_cg[]=new double[3], delta_dis_cg[]=new double[3], m_temp;

		Object[][] s;			
		s=new copy_data().object(data_corpo);

		for(int i=0; i<data_corpo.length; i++){
			for(int j=4; j<7; j++){
				pos_rel_cg[j-4]=new convert().to_double_1(data_corpo[i][j-3])-cg[j-4];
			}
			m_temp=new convert().to_double_1(data_corpo[i][4]);
			delta_dis_cg[0]=m_temp*(Math.pow(pos_rel_cg[1],2)+Math.pow(pos_rel_cg[2],2));
			delta_dis_cg[1]=m_temp*(Math.pow(pos_rel_cg[0],2)+Math.pow(pos_rel_cg[2],2));
			delta_dis_cg[2]=m_temp*(Math.pow(pos_rel_cg[0],2)+Math.pow(pos_rel_cg[1],2));	

			for(int j=0; j<delta_dis_cg.length; j++){
				s[i][5+j]=new convert().to_string((delta_dis_cg[j]+new convert().to_double_1(s[i][5+j])));
			}	
		}
		return s;
		}else{
			return data_corpo;
		}
}// method end

public double[] sin(double alpha[]){
	
	double s[] = new double[alpha.length];

	for(int i=0; i<s.length ; i++){
		s[i]=Math.sin(alpha[i]);
	}

	return s;
}// method end

public double[] cos(double alpha[]){

	double s[] = new double[alpha.length];

	for(int i=0; i<s.length ; i++){
		s[i]=Math.cos(alpha[i]);
	}
	return s;
}// method end

public double[] sin(double alpha[], double phase_angle){
	
	double s[] = new double[alpha.length];

	for(int i=0; i<s.length ; i++){
		s[i]=Math.sin(alpha[i]+phase_angle);
	}

	return s;
}// method end

public double[] cos(double alpha[], double phase_angle){

	double s[] = new double[alpha.length];

	for(int i=0; i<s.length ; i++){
		s[i]=Math.cos(alpha[i]+phase_angle);
	}
	return s;
}// method end

public double[] toDegree(double phi[]){
	double s[] = new double[phi.length];
	
	for(int i=0; i<s.length ; i++){
		s[i] = Math.toDegrees(phi[i]);
	}
	
	return s;
}// method end	

public double[] toRadians(double phi[]){
	double s[] = new double[phi.length];
	
	for(int i=0; i<s.length ; i++){
		s[i] = Math.toRadians(phi[i]);
	}
	
	return s;
}// method end

/**
 * Math.round rounds halves toward positive infinity, so 2.5 becomes 3 and −2.5 becomes −2.
 */
public double[] round(double v[]){//arredonda todos os elementos de um vetor para inteiros
	double s[] = new double[v.length];

	for(int i=0; i<s.length ; i++){
		s[i]=Math.round(v[i]);
	}
	return s;
}// method end

/**
 * Lengths must match; otherwise a message is printed and null is returned.
 */
public double[] sum(double v1[], double v2[]){//soma dois vetores elemenho a elemento
	double s[]=null;
	
	if(v1.length!=v2.length){
		new disp("OS VETORES DEVEM SER DO MESMO TAMANHO!");
		new disp("metodo: sum classe: math_function");
		return s;
	}
	
	s = new double[v1.length];

	try{	
	for(int i=0; i<s.length ; i++){
		s[i]=v1[i]+v2[i];
	}
	return s;
	} catch(Exception e){}
	return s;
}// method end

/**
 * Each row's amplitude is its maximum. Rows whose amplitude is not above 1/20 of the largest get
 * phase 0, which keeps asin away from near-zero divisors. Otherwise the phase is asin of the first
 * sample over the amplitude, in degrees within [−90, 90]. Example: a largest amplitude of 10 gives
 * ref = 0.5.
 */
public double[] get_phase_angle(double m[][]){
	double A[]= max_line(m);
	double phi[]= new double[m.length];
	double ref = max_abs(A)/20.;
	
	for(int i=0; i<phi.length ; i++){
		if(Math.abs(A[i])>ref){	
			phi[i] = Math.toDegrees(Math.asin(m[i][0]/A[i]));
		}else{
			phi[i] = 0.;
		}
	}		
	
	return phi;
}// method end

public boolean is_equal(double v1[],double v2[]){//eh true quando os elementos localizados nas mesmas posicoes sao iguais
	boolean t=true;
	double ref=Math.min(min_abs(v1), min_abs(v2))/10.;
	
	for(int i=0; i<v2.length; i++){
		if(v1[i]!=v2[i]){
		t=false;
		break;
		}
	}
	return t;
}// method end

/**
 * int products wrap silently on overflow.
 */
public int[] produto(int v[], int value){/**multiplica um vetor por um numero*/
	int s[]=new int[v.length];

	try{// try começo
		for(int i=0;i<s.length;i++){/**For começo*/
			s[i]=v[i]*value;
		}/**For fim*/// for fim
return s;
	} catch(Exception e){}//catch
	return s;
}// method end

public boolean[] false_boolean(int n){
	boolean s[]=new boolean[n];
	for(int i=0; i<s.length; i++){
	s[i] = false;
	}
	return s;
}// method end

public int delta_equal(int value1, int value2){//retorna 1 quando sao iguais. retorna 0 quando nao sao iguais
		if(value1==value2){
		return 1;
		} else{
		return 0;
		}
}// method end

/**
 * Java's % keeps the sign of the dividend. This returns 1 for positive odd values, −1 for negative
 * odd values and 0 for even values.
 */
public int is_odd(int value){
return value%2;
}

/**
 * An empty array throws.
 */
public int max(int[]index_selected_amrt){
	int max = index_selected_amrt[0];
	
	for(int i=0; i<index_selected_amrt.length; i++){
		max = Math.max(max, index_selected_amrt[i]);
	}
	
	return max;
}

}// class end
