/*
 * Computes displacements, reactions and selections for a body resting on elastic amrt supports.
 * getCg_calc_cg yields a four-entry vector whose entry 3 is read as total mass. getDesloc_cg
 * builds a 3x3 stiffness matrix with getK and solves it under the weight, and getDesloc_amrt
 * spreads that result to each amrt using the xcg, ycg and num_amrt fields left by that call.
 * get_reacoes_amrt repeats the work with six degrees of freedom and an acceleration, get_isolacao
 * returns a percent isolation, and getIndex_selected_amrt_auto picks a family index for each load.
 */
package dorlaTro;

import data_manager.data_manager_2;

import data_tools.copy_data;

import math.math_function;

public class dorlatro {
    
    private Object[][] data_corpos_calc_cg;
    private double[][] coord_corpos_calc_cg;
    private double[] cg_calc_cg;
    /**
     * Length of the fallback zero vector; getDesloc_cg reads index 3 of the cg vector as total
     * mass.
     */
    private int num_cols_cg = 4;
    
    //# Cálculos nominais
    
    private double[][] k;
    private double[] desloc_amrt, F, desloc_cg;
    private double xcg, ycg, Mtot, delta_x,  delta_y, theta_x,  
            theta_y, u_cg;
    private double razao_rigidez_lateral = 50;
    private int num_amrt;
    
    public double[] getCg_calc_cg() {
        
        try {
        
            coord_corpos_calc_cg = new data_manager_2().getCoord_corpos_calc_cg();

            // Cáculo dos centros de gravidade por xcg, ycg e zcg:
            cg_calc_cg = new math_function().get_cg(coord_corpos_calc_cg);
        
        } catch (Exception e) {
            // Any failure while reading or processing the coordinates yields an all-zero vector
            // instead of an exception.
            cg_calc_cg = new math_function().zeros(num_cols_cg);
        }
        
        return cg_calc_cg;
    }
    
    public double[] getDesloc_amrt(double[] kam, double[][] coord_amrt, double[] cg, double[] desloc_cg) {
        
        // Cálculo dos deslocamentos dos amrt:
        
        desloc_cg = getDesloc_cg(kam, coord_amrt, cg);
        
        // The desloc_cg argument is replaced above, so its passed value is never read; xcg, ycg
        // and num_amrt below are the fields set by getDesloc_cg and getK.
        u_cg = desloc_cg[0];
        theta_x = desloc_cg[1];
        theta_y = desloc_cg[2];
        
        desloc_amrt = new math_function().zeros(num_amrt);
        
        for (int i=0; i<coord_amrt.length; i++) {
            delta_x = (coord_amrt[i][0] - xcg)/1000;
            delta_y = (coord_amrt[i][1] - ycg)/1000;
            // Small-rotation rigid motion with offsets divided by 1000: for u_cg 0.002, theta_x
            // 0.001, theta_y 0 and an amrt 500 above ycg, delta_y is 0.5 and the displacement is
            // 0.0025.
            desloc_amrt[i] = u_cg + theta_x*delta_y - theta_y*delta_x;
        }
        
        return desloc_amrt;
    }
    
    public double[] getDesloc_cg(double[] kam, double[][] coord_amrt, double[] cg) {
        
        try {
            
            xcg = cg[0];
            ycg = cg[1];
            Mtot = cg[3];
        
            // Only the vertical entry gets a load, 9.81 times mass; both moment entries stay zero
            // because the weight acts at the cg.
            F = new math_function().zeros(3);

            k = getK(kam, coord_amrt, xcg, ycg);
            
            F[0] = 9.81*Mtot;

            // Any exception while building or inverting k falls to the catch and gives three zero
            // displacements.
            desloc_cg = new math_function().product(new math_function().inv(k), F);
        
        } catch (Exception e) {
            desloc_cg = new math_function().zeros(3);
        }
        
        return desloc_cg;
    }
    
    public double[][] get_reacoes_amrt() {
        
        try {
            double[][] cam_global_temp, kam_global_temp, R;
            double[] cg_temp, desloc_cg_temp, aceleracao_cg_temp, f_temp;
            double[][] desloc_amrt_temp, reacoes_amrt;
            double dx_temp=0, dy_temp=0, dz_temp=0, theta_x_temp, theta_y_temp, theta_z_temp;
            
            Object[] data_calc_reacoes = new data_manager_2().getData_calc_reacoes();
            
            // Coordinates and cg position are scaled by 1e-3, and the mass in cg entry 3 is
            // multiplied back by 1e3 so that it keeps its original value.
            cam_global_temp = new math_function().produto(new copy_data().add_value((double[][]) data_calc_reacoes[1], 0.0, 2), 1e-3);
            kam_global_temp = (double[][]) data_calc_reacoes[2];
            cg_temp = new math_function().produto((double[]) data_calc_reacoes[3], 1e-3);
            cg_temp[3] = cg_temp[3]*1e3;
            aceleracao_cg_temp = new copy_data().copy_data_from_object1(new data_manager_2().getData_aceleracao_calc_enc());

            f_temp = new math_function().zeros(6);
            f_temp[0] = cg_temp[3]*aceleracao_cg_temp[0];
            f_temp[1] = cg_temp[3]*aceleracao_cg_temp[1];
            // Gravity is subtracted from the z acceleration, so a body at rest gets a z force of
            // -9.81 times its mass.
            f_temp[2] = cg_temp[3]*(aceleracao_cg_temp[2] - 9.81);

            R = get_matriz_rigidez_global(kam_global_temp, cam_global_temp, cg_temp);

            desloc_cg_temp = new math_function().product(new math_function().inv(R), f_temp);

            dx_temp = 0; dy_temp = 0; dz_temp = 0;

            theta_x_temp = desloc_cg_temp[3];
            theta_y_temp = desloc_cg_temp[4];
            theta_z_temp = desloc_cg_temp[5];

            desloc_amrt_temp = new double[kam_global_temp.length][6];

            for (int i=0; i< desloc_amrt_temp.length; i++) {
                    for (int j=0; j<desloc_amrt_temp[0].length; j++) {
                            desloc_amrt_temp[i][j] = desloc_cg_temp[j];
                    }
                    dx_temp = cam_global_temp[i][0] - cg_temp[0];
                    dy_temp = cam_global_temp[i][1] - cg_temp[1];
                    dz_temp = cam_global_temp[i][2] - cg_temp[2];

                    // Adds the cross product of theta with the amrt offset d from the cg; for
                    // example, theta_z 0.01 and dy 0.2 subtract 0.002 from the x translation.
                    desloc_amrt_temp[i][0] += theta_y_temp*dz_temp - theta_z_temp*dy_temp;
                    desloc_amrt_temp[i][1] += theta_z_temp*dx_temp - theta_x_temp*dz_temp;
                    desloc_amrt_temp[i][2] += theta_x_temp*dy_temp - theta_y_temp*dx_temp;

                    for (int j=3; j<desloc_amrt_temp[0].length; j++) {
                            // Columns 3 to 5 are overwritten with the reactions, minus stiffness
                            // times the corrected translation on each axis.
                            desloc_amrt_temp[i][j] = -kam_global_temp[i][j-3]*desloc_amrt_temp[i][j-3];
                    }		
            }

            reacoes_amrt = new copy_data().copy_cols_range(desloc_amrt_temp, 3, 6);
            
            return reacoes_amrt;
        
        } catch (Exception e) {
            // Any failure gives a single zero row rather than one row per amrt.
            return new math_function().zeros(1, 3);
        }
    }
    
    // Method para a taxas de rigidez lateral
    
    private double[][] get_kam_global(double[] kam) {
        
        double[][] kam_global = new double[kam.length][3];
        
        for (int i=0;i<kam_global.length;i++) {
            kam_global[i][0] = kam[i]*razao_rigidez_lateral;
            kam_global[i][1] = kam[i]*razao_rigidez_lateral;
            kam_global[i][2] = kam[i];
        }
        
        return kam_global;
        
    } 
    
    // Methods auxiliares para o cálculo de seis graus de liberdade
    
    private double[][] getK(double[] kam, double[][] coord_amrt, double xcg, double ycg) {
        
        // Rows and columns are vertical translation and the rotations about x and y; each arm is
        // divided by 1e3, so squared arms are divided by 1e6. Example: kam 1000 at delta_x 500 and
        // delta_y 0 adds 1000 to k[0][0], -500 to k[0][2] and 250 to k[2][2].
        k = new math_function().zeros(3, 3);

        // Kept in the field because getDesloc_amrt later sizes its result from it.
        num_amrt = coord_amrt.length;

        for (int i=0; i<num_amrt; i++) {

            delta_x = coord_amrt[i][0] - xcg;
            delta_y = coord_amrt[i][1] - ycg;

            k[0][0] += kam[i];
            k[0][1] += (kam[i]*delta_y)/1e3;
            k[0][2] += -(kam[i]*delta_x)/1e3;

            k[1][1] += (kam[i]*delta_y*delta_y)/1e6;
            k[1][2] += -(kam[i]*delta_x*delta_y)/1e6;

            k[2][2] += (kam[i]*delta_x*delta_x)/1e6;
        }

        k[1][0] = k[0][1];
        k[2][0] = k[0][2];
        k[2][1] = k[1][2];

        return k;
    }
    
    public double[][] get_matriz_rigidez_global(double[][] kam, double[][] cam, double[] cg) {
        
        // Indices 0 to 2 are translations along x, y and z, and 3 to 5 are rotations about them;
        // each amrt needs three stiffnesses in kam and three coordinates in cam.
        double[][] R = new double[6][6];
        double[] delta_s = new double[3];

        num_amrt = cam.length;

        try {
            
            for (int i=0; i<num_amrt ;i++) {

                for (int j=0; j<delta_s.length;j++) {
                    delta_s[j] = cam[i][j] - cg[j];
                    R[j][j] = kam[i][j] + R[j][j];
                }

                R[0][4] = kam[i][0]*delta_s[2] + R[0][4];
                R[1][3] = -1*kam[i][1]*delta_s[2] + R[1][3];
                R[2][3] = kam[i][2]*delta_s[1] + R[2][3];

                R[1][5] = kam[i][1]*delta_s[0] + R[1][5];
                R[0][5] = -1*kam[i][0]*delta_s[1] + R[0][5];

                R[2][4] = -1*kam[i][2]*delta_s[0] + R[2][4];

                // Each rotational diagonal entry collects the stiffnesses of the other two
                // directions times the squared offsets perpendicular to them.
                R[4][4] = kam[i][0]*Math.pow(delta_s[2],2) + kam[i][2]*Math.pow(delta_s[0],2) + R[4][4];
                R[3][3] = kam[i][1]*Math.pow(delta_s[2],2) + kam[i][2]*Math.pow(delta_s[1],2) + R[3][3];
                R[5][5] = kam[i][0]*Math.pow(delta_s[1],2) + kam[i][1]*Math.pow(delta_s[0],2) + R[5][5];

                R[3][5] = -1*kam[i][1]*delta_s[0]*delta_s[2] + R[3][5];
                R[3][4] = -1*kam[i][2]*delta_s[0]*delta_s[1] + R[3][4];
                R[4][5] = -1*kam[i][0]*delta_s[1]*delta_s[2] + R[4][5];
            }

            // The loop fills only the upper triangle, and these copies make R symmetric; entries
            // such as R[0][3] get no contribution and stay zero.
            R[4][0] = R[0][4];
            R[5][0] = R[0][5];

            R[5][1] = R[1][5];

            R[3][1] = R[1][3];

            R[3][2] = R[2][3];
            R[4][2] = R[2][4];
            R[4][3] = R[3][4];

            R[5][3] = R[3][5];
            R[5][4] = R[4][5];

        } catch (Exception e) {}
        
        return R;
        
    }
    
    // Métodos auxiliares para curvas
    
    private double Rig, Fpr, C, Fex, Trans, r, FNIso_num;
    private double correcao_elast, index_fam_elast, F1_familia, Des;
    
    public double get_isolacao(double Fex, double Mtot, double Des, double correcao_elast) {
        
        // Stiffness comes from static deflection, weight over |Des|, raised by 1.2 only when
        // correcao_elast is exactly 1.
        Rig = Mtot*9.81/Math.abs(Des);
        
        if (correcao_elast == 1) {
                Rig = Rig*1.2;
        }
        
        // Natural frequency with a fixed damping ratio of 0.05. Example: Fpr 10 and Fex 30 give r
        // = 3 and transmissibility sqrt(1.09/64.09) ≈ 0.130, so about 87% isolation; for r below
        // sqrt(2) transmissibility exceeds 1 and the result is negative.
        Fpr = 1/(2*Math.PI)*Math.sqrt(Rig/Mtot);
        C = 0.05;
        r = Fex/Fpr;
        
        Trans = Math.sqrt((1+Math.pow(2*C*r,2))/(Math.pow(1-Math.pow(r,2),2) + Math.pow(2*C*r,2)));
        FNIso_num = (1-Trans)*100;
        
        return FNIso_num;
    }
    
    //# Cálculos auto enc
    
    // Cálculo do amrt selecionado automaticamente:
    // PARÂMETROS:
    //      OBJs AUXILIARES
    private double M1_auto, M2_auto, R_auto;
    private double D1_auto, D2_auto;
    //      DETERMINAÇÃO DO AMRT
    private int[] index_selected_amrt_auto;
    
    public int[] getIndex_selected_amrt_auto(double[][] load_range, double[] carga_estimada) {
        
        // Argumentos para o método (matrizes):
        // load_range - matriz auxiliar para seleção do amortecedor.
        // carga_estimada - matriz que possui as cargas nominais de cada amortecedor.
        // caso a carga esteja fora do range de 90% a 115% o index = -1
        
        int num_apoios = carga_estimada.length;
        int num_amrt_fam = load_range.length;
        
        // Every entry starts at -1, the marker for a load that matches no family.
        index_selected_amrt_auto = new math_function().produto(new math_function().ones_int(num_apoios), -1);
        
        for (int i=0; i<num_apoios; i++) {
            
            R_auto = carga_estimada[i];
            
            for (int j=0; j<num_amrt_fam; j++) {
                    
                    // A family matches when the load lies strictly between 90% of its lower limit
                    // and 115% of its upper limit; the first match in array order is then compared
                    // with the next family's midpoint.
                    if ((load_range[j][0]*0.90 < R_auto) && (load_range[j][1]*1.15 > R_auto)) {
                
                            M1_auto = (load_range[j][0] + load_range[j][1])/2;
                            
                            if (j < num_amrt_fam-1) {
                                M2_auto = (load_range[j+1][0] + load_range[j+1][1])/2;
                                
                                D1_auto = Math.abs(R_auto - M1_auto);
                                D2_auto = Math.abs(R_auto - M2_auto);

                                // Moves to the next family when its midpoint is strictly closer.
                                // With ranges [100,200] and [180,300], load 190 has distances 40
                                // and 50 and keeps 0, while load 215 has 65 and 25 and takes 1.
                                if (D1_auto > D2_auto) {
                                        j = j + 1;
                                }
                            }
                            
                            index_selected_amrt_auto[i] = j;
                            
                            break;
                    }
            }
            
            // Once a load matches no family, selection stops, so every later entry also stays -1.
            if (index_selected_amrt_auto[i] == -1) {
                break;
            }
        }
        
        return index_selected_amrt_auto;
    }
}
