package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Screen for recording a no-show. The chosen reason decides which photo, print and text sections
 * are shown, and each photo or print keeps its own bitmap and file path.
 */
@SuppressLint("SetTextI18n")
public class NoShowActivity extends AppCompatActivity {
    //region [DECLARAÇÃO DE VARIÁVEIS]
    // [REAFME] - OBJETOS NO SHOW
    private LinearLayout linearLayoutFotoLocal;
    /**
     * Each evidence section has a layout here, an "Exibir" button below and a bitmap and path
     * further down. Adding a section means adding all four and handling them in showItems and
     * hiddenNoShowItems.
     */
    private LinearLayout linearLayoutFotoPlacaRua;
    private LinearLayout linearLayoutFotoLocalInadequado;
    private LinearLayout linearLayoutFotoAvariaVeiculo;
    private LinearLayout linearLayoutHorarioChegada;
    private LinearLayout linearLayoutObservacao;
    private LinearLayout linearLayoutPrintLigacaoCliente;
    private LinearLayout linearLayoutPrintContatoSuporte;
    private LinearLayout linearLayoutNomeContatoLocal;
    private LinearLayout linearLayoutMotivo;


    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoRua;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirLigacaoCliente;
    private Button btnNoShowExibirContatoSuporte;

    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoAvariaVeicular;
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintContatoSuporte;
    /**
     * Cleared to an empty string rather than null by hiddenNoShowItems, so an empty path means no
     * file is attached.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    //endregion

    //region [OS GPR]
    private long idGprNoShow = 0;
    /**
     * idGprNoShow equal to 0 is read by validateSalvarDados as no order chosen.
     */
    private EditText editTextOS;
    private EditText editTextPlate;
    //endregion

    //region - Show itens conforme regra
    private void showItems(String motivo){
        //region [NOSHOW] - PREENCHA O MOTIVO DO NOSHOW
        switch (motivo){
            // Labels are matched exactly, including case and spacing. A reason that matches no
            // label falls to default, which shows only the reason field. A null reason throws in
            // the switch. This method only sets sections to VISIBLE and never hides any, so
            // sections shown for an earlier reason stay on screen.
            case  "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            // Late arrival and no-show at the location ask only for arrival time and/or an
            // observation, with no photos and no reason field.
            case "NF CLIENTE - ATRASO DO CLIENTE":{
                //region [HORARIO DE CHEGADA]
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                //endregion
                //region [OBSERVACAO]
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":{
                //region [OBSERVACAO]
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            // This label uses an escaped accented letter; the hyphen is the ASCII one of the list.
            case "NF CLIENTE - VE\u00cdCULO COM AVARIAS":{
                //region [FOTOS] - LOCAL E FOTO AVARIA DO VEICULO
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL] - NOME DO CONTATO LOCAL
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL] - NOME DO CONTATO LOCAL
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - VISTORIA SUHAI RECUSADA":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL] - NOME DO CONTATO LOCAL
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            // Reasons based on calls (cancellation on the day, no prior confirmation, address not
            // found, wrong order data) ask for the call and support prints instead of, or as well
            // as, photos.
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":{
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL] - NOME DO CONTATO LOCAL
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            // This label also uses escaped accented characters and must match them exactly.
            case "NF CLIENTE - SEM CONFIRMA\u00C7\u00C3O PR\u00C9VIA QUE O CLIENTE/VE\u00CDCULO ESTAVA NO LOCAL":{
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":{
                //region [FOTOS] - LOCAL E FOTO RUA
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF CLIENTE - LOCAL INADEQUADO":{
                //region [FOTOS] - LOCAL E FOTO LOCAL INADEQUADO
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoLocalInadequado.setVisibility(View.VISIBLE);
                //endregion
                //region [NOME DO CONTATO LOCAL]
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF TRACKER - ENDERECO NAO ENCONTRADO":{
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":{
                //region [PRINTS] - PRINTS DE LIGACAO COM CLIENTE E CONTATO SUPORTE
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                //endregion
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
                break;
            }
            default:{
                //region [MOTIVO]
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                //endregion
            }
        }
        //endregion
    }
    /**
     * Discards every captured photo and print: paths become empty strings and bitmaps null. The
     * view buttons are disabled and dimmed to 20 percent opacity until a new image exists. Layout
     * visibility is not changed here.
     */
    private void hiddenNoShowItems(){
        //region [PATH]
        currentPhotoPathNoShowFotoLocal = "";
        currentPhotoPathNoShowFotoRua = "";
        currentPhotoPathNoShowFotoLocalInadequado = "";
        currentPhotoPathNoShowFotoAvariaVeicular = "";
        currentPhotoPathNoShowPrintLigacaoCliente = "";
        currentPhotoPathNoShowPrintContatoSuporte = "";
        //endregion

        //region [BITMAP]
        bitmapNoShowFotoLocal = null;
        bitmapNoShowFotoRua = null;
        bitmapNoShowFotoLocalInadequado = null;
        bitmapNoShowFotoAvariaVeicular = null;
        bitmapNoShowPrintLigacaoCliente = null;
        bitmapNoShowPrintContatoSuporte = null;
        //endregion

        //region [BTN] - Disable
        btnNoShowExibirFotoLocal.setAlpha(0.2f);
        btnNoShowExibirFotoLocal.setEnabled(false);

        btnNoShowExibirFotoRua.setAlpha(0.2f);
        btnNoShowExibirFotoRua.setEnabled(false);

        btnNoShowExibirFotoLocalInadequado.setAlpha(0.2f);
        btnNoShowExibirFotoLocalInadequado.setEnabled(false);

        btnNoShowExibirAvariaVeicular.setAlpha(0.2f);
        btnNoShowExibirAvariaVeicular.setEnabled(false);

        btnNoShowExibirLigacaoCliente.setAlpha(0.2f);
        btnNoShowExibirLigacaoCliente.setEnabled(false);

        btnNoShowExibirContatoSuporte.setAlpha(0.2f);
        btnNoShowExibirContatoSuporte.setEnabled(false);
        //endregion

    }
    //endregion

    //region - GET CAMNIHO DA FOTO
    public static String getPath(Context context, Uri uri ) {
        // Resolves a content Uri to a file path through the MediaStore DATA column. It returns the
        // literal "Not found" instead of null when the query gives no cursor, no rows or a null
        // value, so callers must test for that text.
        String result = null;
        String[] projection = { MediaStore.Images.Media.DATA };

        // Lint's Recycle warning is suppressed because the cursor is closed by hand below, but
        // only on the non-null path.
        @SuppressLint("Recycle") Cursor cursor = context.getContentResolver().query( uri, projection, null, null, null);
        if(cursor != null){
            try {
                if ( cursor.moveToFirst() ) {
                    // Throws IllegalArgumentException if the provider's result has no DATA column.
                    int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                    result = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }

        return (result == null) ? "Not found" : result;
    }
    //endregion

    //VALIDAR DADOS JA DIGITADO PELO USUARIO
    private boolean validateSalvarDados(){
        // True when anything is already entered, whether an order number, a plate or a chosen
        // order id. An empty form with id 0 gives false.
        return !editTextOS.getText().toString().isEmpty() ||
                !editTextPlate.getText().toString().isEmpty() ||
                idGprNoShow != 0;
    }
    //region [PERMISSOES] - Verifica permissão
    private boolean checkCameraRelatedPermissionsMissing(){
        // Returns true when the camera permission is denied. Photos are written to app-specific
        // storage, so the storage permission does not decide here.
        return ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED;
    }
    //endregion
}
