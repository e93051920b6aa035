package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.util.BarcodeScannerActivity;
import com.br.evnovia.scotmob.util.FileHelper;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

/**
 * Activity that edits one service order item at a time in a dialog: the serial, the reserved
 * location and the alternative location. Remove services show the item read-only.
 */
public class OsUserListActivityDetails extends Activity {

    private ServiceOrderVO serviceOrderVO;

    private TextView txtItemsResumeInfo;
    private EditText txtProdSerial, txtLocAltRemove;

    private String serialTP, localizacaoTP, serialRF, localizacaoRF, txtSerialTemp = "",
            serialBarCodeAux = "";
    private int serialCount,
            totalValidSerialCount;// Total de itens validos para a leitura
    private int[] idItemPositionSpinnerLoc, idItemPositionSpinnerLocAlt;
    private boolean isRemoveService, isInstallService;
    private String sLocReserved, sLocAlt;

    /**
     * Precondition: position must index serviceOrderVO items and both idItemPositionSpinner
     * arrays, and sLocReserved and sLocAlt must be non-null before this is called. Also shows the
     * dialog and returns the inflated form.
     */
    public View buildFormDialog(Dialog dialog, String[] items, int position, String serial, boolean isSerialSelected) {

        Context context = getApplicationContext();
        LayoutInflater layoutInflater = getLayoutInflater();
        View formItemSerialLoc = layoutInflater.inflate(R.layout.product_item_serial_loc_form_layout, ScotMobileUtil.IGNORE);

        //Componentes
        TextView txtProduto = formItemSerialLoc.findViewById(R.id.txtInsumo);
        txtProduto.setText(items[0]);

        //Serial
        txtProdSerial = formItemSerialLoc.findViewById(R.id.txtItemSerial);
        txtProdSerial.setText(serial);

        //Localização Reservada
        final Spinner spnLoc = formItemSerialLoc.findViewById(R.id.spnLoc);
        // Each ';'-separated entry becomes one spinner option, e.g. "N/S;A1;B2" gives three
        // options. The "N/S" entry is read on OK as "no location chosen".
        String[] sLoc = sLocReserved.split(";");
        ArrayAdapter<String> spinnerAdapterLoc = new ArrayAdapter<String>(context, R.layout.spinner_layout_01, sLoc);
        spnLoc.setAdapter(spinnerAdapterLoc);

        //Localização Alternativa
        final Spinner spnLocAlt = formItemSerialLoc.findViewById(R.id.spnLocAlt);
        String[] sLocAltTemp = sLocAlt.split(";");
        ArrayAdapter<String> spinnerAdapterLocAlt = new ArrayAdapter<String>(context, R.layout.spinner_layout_01, sLocAltTemp);
        spnLocAlt.setAdapter(spinnerAdapterLocAlt);

        //Serial que será retirado (Remoção/Troca)
        TextView txtProdSerialInstalado = formItemSerialLoc.findViewById(R.id.txtInsumoInstalado);

        //Utilizada apenas para o serviço de remoção
        this.txtLocAltRemove = formItemSerialLoc.findViewById(R.id.txtLocAltRemove);

        //Se tiver itens será possivel obter o serial .
        if (this.serviceOrderVO != null && this.serviceOrderVO.getItems() != null) {

            //Monta a lista de spinners com a localização previamente selecionada
            spnLoc.setSelection(this.idItemPositionSpinnerLoc[position]);
            // This restores the selection saved on the last OK. For non-install services, a
            // suggested location found further down replaces it.
            spnLoc.setSelected(true);

            spnLocAlt.setSelection(this.idItemPositionSpinnerLocAlt[position]);
            spnLocAlt.setSelected(true);


            if (this.isInstallService) {
                // For install services, the item's stored serial replaces the serial passed in,
                // even when the stored one is empty.
                txtProdSerial.setText(this.serviceOrderVO.getItems()[position].getSerial());
                txtProdSerialInstalado.setVisibility(View.GONE);
            } else {

                //Insumo previamente instalado
                String installedSerial = this.serviceOrderVO.getItems()[position].getSerialOld();

                //Item com o serial posterior (Insumo atual)
                if (this.serviceOrderVO.getItems()[position].getSerial() != null && !this.serviceOrderVO.getItems()[position].getSerial().equals("")) {
                    // The current serial wins over the previously installed one. The old serial
                    // only fills the field when no current serial exists.
                    txtProdSerial.setText(this.serviceOrderVO.getItems()[position].getSerial());
                } else if (installedSerial != null && !installedSerial.equals("")) {
                    txtProdSerial.setText(installedSerial);
                }

                //Trata a exibição do serial previamente instalado
                if (installedSerial == null || installedSerial.equals("")) {
                    // "N/S" is only for display here. It is never written back to the item.
                    installedSerial = "N/S";
                }

                //Trata a exibição da localizacao previamente instalada
                String installedLocation = this.serviceOrderVO.getItems()[position].getVehicleLocationInstalled();
                if (installedLocation == null || installedLocation.equals("")) {
                    installedLocation = "N/S";
                }

                //Seleciona no Spinner da localização principal a localização sugerida SE diferente de nulo/vazio
                String location = this.serviceOrderVO.getItems()[position].getLocation();
                // If the suggested location is not among the options, the selection restored above
                // stays.
                if (location != null && !location.equals("")) {

                    //Seleciona a localização sugerida no spinner
                    for (int i = 0; i < sLoc.length; i++) {
                        if (location.equals(sLoc[i])) {
                            spnLoc.setSelection(i);
                            spnLoc.setSelected(true);
                            break;
                        }
                    }
                }

                //Seleciona no Spinner da localização secundária a localização sugerida SE diferente de nulo/vazio
                String locationAlt = this.serviceOrderVO.getItems()[position].getAlternativeLocation();
                if (locationAlt != null && !locationAlt.equals("")) {
                    //Formatado, sem o character "-"
                    String locationAltFormatted = locationAlt.replace("-", "");
                    // Matches the raw value or the value without '-', e.g. "A-1" matches either
                    // "A-1" or "A1".
                    for (int i = 0; i < sLocAltTemp.length; i++) {
                        if ((locationAlt.equals(sLocAltTemp[i])) || (locationAltFormatted.equals(sLocAltTemp[i]))) {
                            spnLocAlt.setSelection(i);
                            spnLocAlt.setSelected(true);
                            break;
                        }
                    }
                }

                //Exibe o serial instalado SE não for serviço de remoção
                if (!this.isRemoveService) {

                    //Mensagem de serial e localização instalada
                    String msgInstalledSerialAndLoc = "Serial instalado: " + installedSerial + " | Local: " + installedLocation;
                    txtProdSerialInstalado.setText(msgInstalledSerialAndLoc);
                    txtProdSerialInstalado.setVisibility(View.VISIBLE);

                } else {
                    // Remove service: every field is locked, and on OK the listener skips all
                    // updates and only closes the dialog.
                    txtProdSerialInstalado.setVisibility(View.GONE); //Não exibi o serial
                    txtProdSerial.setEnabled(false); //Bloqueia o txtProdSerial para alteração
                    spnLoc.setEnabled(false); //Bloqueia o spnLoc para alteração
                    spnLocAlt.setVisibility(View.GONE); //Não exibi o spnLocAlt

                    //Ativa e define o valor do campo txtLocAltRemove
                    txtLocAltRemove.setVisibility(View.VISIBLE);
                    txtLocAltRemove.setEnabled(false); //Bloqueia o txtLocAltRemove para alteração
                    txtLocAltRemove.setText(installedLocation);
                }
            }
        }

        //Recupera a seleção prévia do Spinner caso exista
        recoverSpinnerSelection(txtProduto, spnLoc, spnLocAlt);

        //Botão OK (Valida o serial digitado | Spinners)
        Button btnOK = formItemSerialLoc.findViewById(R.id.btnOK);
        btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            protected void finalize() throws Throwable {
                super.finalize();
            }

            @Override
            public void onClick(View v) {

                //Apenas atualiza o(s) campo(s) SE NÃO for serviço de remoção
                if (!isRemoveService) {

                    //Lista de itens
                    ServiceOrderVO.Item[] itemsAux = serviceOrderVO.getItems();

                    //Item atual da lista do serviço
                    ServiceOrderVO.Item currentItem = serviceOrderVO.getItems()[position];

                    //Verifica se o item da lista é um TP
                    boolean isTPValid = "TP".equalsIgnoreCase(currentItem.getNameItem());

                    //Verifica se o serial é serializado (Possui os recursos a seguir):
                    //Serial Habilitado/Serializado
                    //Selecao da Localizacao Reservada
                    //Selecao da Localizacao Alternativa
                    boolean isAnyParamRequired =
                            (currentItem.isSerialSerialized()
                                    || currentItem.isControlsOnlyLocation()
                                    || isTPValid);

                    //Prossegue no preenchimento SE houver pelo menos 1*(um) requisito atendido.
                    if (isAnyParamRequired) {

                        String serial = txtProdSerial.getText().toString().trim().toUpperCase();
                        // An entry of "N/S" means that spinner has no location selected.
                        String spinnerLoc = spnLoc.getSelectedItem().toString();
                        String spinnerLocAlt = spnLocAlt.getSelectedItem().toString();
                        boolean hasSpinnerLoc = !"N/S".equalsIgnoreCase(spinnerLoc);
                        boolean hasSpinnerLocAlt = !"N/S".equalsIgnoreCase(spinnerLocAlt);

                        //Salva o valor digitado, caso seja alterado.
                        txtSerialTemp = serial;

                        //Atualiza o array de controle dos spinners com a posicao atual
                        idItemPositionSpinnerLoc[position] = spnLoc.getSelectedItemPosition();
                        // Both positions are saved before validation, so the chosen spinner
                        // entries come back on reopen even if a check below rejects the input.
                        idItemPositionSpinnerLocAlt[position] = spnLocAlt.getSelectedItemPosition();

                        //Valida os dados digitados
                        //Tratamentos Iniciais
                        int sLen = serial.length();
                        // Length rules apply only to a non-empty serial, and they only block when
                        // the item is used: RF and TP need 7 characters, GPS needs 10.
                        if (sLen > 0) {

                            //RF deve possuir obrigatoriamente 7 digitos
                            boolean isRfInvalid = "RF".equalsIgnoreCase(currentItem.getItemProductType()) && sLen != 7;

                            //TP deve possuir obrigatoriamente 7 digitos
                            boolean isTPValidAndInsert = isTPValid && sLen != 7;

                            //GPS deve possuir obrigatoriamente 10 digitos
                            boolean isGpsInvalid = "GPS".equalsIgnoreCase(currentItem.getItemProductType()) && sLen != 10;

                            //Alerta SE for itens RF, TP ou GPS e os componentes estão habilitados para a inserção
                            if ((isRfInvalid ||
                                    isTPValidAndInsert ||
                                    isGpsInvalid)) {

                                //Apenas quando o item é utilizado
                                if (isSerialSelected) {
                                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(23));
                                    return;
                                }
                            }

                            //Seleciona o spinner ativo Localizacao Reservada ou Localizacao Alternativa
                            if (isSerialSelected) {

                                //TP
                                if (isTPValid) {
                                    serialTP = itemsAux[position].getSerial();
                                    // The reserved location wins. The alternative is taken only
                                    // when the reserved one is "N/S".
                                    localizacaoTP = hasSpinnerLoc ? spinnerLoc : spinnerLocAlt;
                                }
                                //RADIO
                                else {

                                    //RF
                                    if ("RF".equalsIgnoreCase(currentItem.getItemProductType())) {
                                        //Verifica se está alterando o serial
                                        if (!serial.equalsIgnoreCase(currentItem.getSerial())) {
                                            // Changing an RF serial clears both GIGA test flags of
                                            // the order.
                                            serviceOrderVO.setIsFirstGIGATest(false);
                                            serviceOrderVO.setIsSecondGIGATest(false);
                                        }
                                    }

                                    serialRF = serial;
                                    localizacaoRF = hasSpinnerLoc ? spinnerLoc : spinnerLocAlt;
                                }

                            } else {

                                //LIMPA AS VARIAVEIS DE CONTROLE SE O ITEM NAO FOR UTILIZADO

                                //TP
                                if (isTPValid) {
                                    serialTP = "";
                                    localizacaoTP = "";
                                }
                                //RADIO
                                else {
                                    serialRF = "";
                                    localizacaoRF = "";
                                }
                            }

                            //Atualiza as informacoes dos componentes
                            txtItemsResumeInfo.setText("");

                            //Alimenta o count
                            if (isSerialSelected && serialCount < totalValidSerialCount)
                                ++serialCount;
                        }
                        //Remove a partir dos tratamentos
                        else {
                            // An empty serial on an unused item lowers the count, never below
                            // zero.
                            if (!isSerialSelected && serialCount > 0) {
                                --serialCount;
                            }

                            //Serial obrigatório quando o item é utilizado
                            if (isSerialSelected) {
                                // Early return leaves the dialog open so the serial can be
                                // entered.
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(8));
                                return;
                            }
                        }

                        //Tratamentos quando serial estiver ativo
                        if (isSerialSelected) {

                            //Spinner Localizacao Reservada e Localizacao Alternativa é obrigatorio selecionar uma delas
                            if (!hasSpinnerLoc && !hasSpinnerLocAlt) {
                                // A used item needs exactly one location: both "N/S" is rejected
                                // here, and both chosen is rejected next.
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(36));
                                return;
                                //Caso contrario não é permitido selecionar ambas.
                            } else if (hasSpinnerLoc && hasSpinnerLocAlt) {
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(24));
                                return;
                            }
                        }

                        //Atualiza a lista com os valores inseridos
                        itemsAux[position].setSerial(serial);
                        // The barcode value is stored with the serial whether or not it came from
                        // this entry.
                        itemsAux[position].setSerialBarCode(serialBarCodeAux);

                        // "N/S" is stored as an empty string in both location fields. Each
                        // spinner's value is written to two item fields.
                        itemsAux[position].setLocation(!hasSpinnerLoc ? "" : spinnerLoc);
                        itemsAux[position].setVehicleLocationSuggestion(!hasSpinnerLoc ? "" : spinnerLoc);

                        itemsAux[position].setAlternativeLocation(!hasSpinnerLocAlt ? "" : spinnerLocAlt);
                        itemsAux[position].setVehicleLocationAlternative(!hasSpinnerLocAlt ? "" : spinnerLocAlt);

                        itemsAux[position].setUsed(isSerialSelected);
                        // Every item saved through this form is marked serialized, whichever check
                        // let it through.
                        itemsAux[position].setSerialSerialized(true);

                        //Atualiza a lista
                        serviceOrderVO.setItems(itemsAux);

                        // The stage is set before writing so the saved file carries it.
                        try {

                            //Set Stage
                            serviceOrderVO.setStage(Stages.SERIAL_LOCALIZACOES);

                            //Salva a ordem de serviço.
                            FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);

                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            // On a save failure the item in memory is already updated, and the
                            // dialog still closes after this message.
                            OsUserListActivityDetails.this.buildSimpleDialog("INFORMATIVO", ex.getMessage());
                        }
                    }
                }

                // Reached for remove services, for items with no serial, TP or location control,
                // and after a save attempt. Only validation failures return before this and keep
                // the dialog open.
                dialog.cancel();
            }
        });

        //Botão BarCode (Abre o leitor de código de barras)
        ImageButton btnBarCode = formItemSerialLoc.findViewById(R.id.btnBarCode);
        btnBarCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startBarcodeScanner();
            }
        });

        //Atualiza o título do Dialog
        dialog.setTitle("INFORMAÇÕES TÉCNICAS");
        //Atualiza o conteúdo do Dialog
        dialog.setContentView(formItemSerialLoc);

        //Bloqueia os spinners de seleção de posição do insumo para os serviços Revisão por Troca Virtual e Equipamento Autônomo apenas para GPS GENÉRICO.
        if (this.serviceOrderVO.getTypeService() != null && (this.serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO POR TROCA VIRTUAL") ||
                this.serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO EQUIPAMENTO AUTONOMO"))) {

            //Valida se o produto atual é o GPS genérico
            if (txtProduto.getText() != null && txtProduto.getText().toString().equalsIgnoreCase("GPS (GLOBAL POSITIONING SYSTEM) - GENERICO")) {
                // Runs after the content is set, so it overrides the enabled state set above. The
                // locked fields are still read and saved on OK.
                txtProdSerial.setEnabled(false);
                spnLoc.setEnabled(false); //Bloqueado, apenas para visualização
                spnLoc.setAlpha(0.6f); //Define a transparencia
                spnLocAlt.setEnabled(false);
                spnLocAlt.setAlpha(0.6f); //Define a transparencia
            }
        }

        //Bloqueia os spinners de seleção de posição do insumo para serviço Revisao de Garantia apenas para RF GENÉRICO.
        if (this.serviceOrderVO.getTypeService() != null && this.serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO DE GARANTIA")) {

            //Valida se o produto atual é o RF genérico
            if (txtProduto.getText() != null && txtProduto.getText().toString().equalsIgnoreCase("RF (RADIO FREQUENCIA) - GENERICO")) {
                // Same lock as above, for generic RF in warranty revision services.
                txtProdSerial.setEnabled(false);

                spnLoc.setEnabled(false); //Bloqueado, apenas para visualização
                spnLoc.setAlpha(0.6f); //Define a transparencia
                spnLocAlt.setEnabled(false);
                spnLocAlt.setAlpha(0.6f); //Define a transparencia
            }
        }

        //Exibe o Dialog
        dialog.show();

        return formItemSerialLoc;
    }

    private void startBarcodeScanner() {
        Intent intent = new Intent(this, BarcodeScannerActivity.class);
        // The scan result comes back with request code 1.
        startActivityForResult(intent, REQUEST_CODE_BARCODE_SCANNER);
    }
}
