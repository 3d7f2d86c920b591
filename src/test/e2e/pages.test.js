// Browser tests of the three pages, against the program started with the README's command on
// stubs/database/example.sql and data.sql (see .ci/run). Run: node --test src/test/e2e/
const { test, after } = require('node:test');
const assert = require('node:assert');
const z = require('./zk');
const fs = require('fs');

after(z.close);

const day = n => { const d = new Date(); d.setDate(d.getDate() - n); return d.toLocaleDateString('en-GB').replace(/\//g, '-'); };
const has = (file, text) => file.data.includes(Buffer.from(text, 'utf16le'));

const outstandingPages = [
  { name: 'contracts', zul: 'Tcash/Monitoring/ListContractOutstanding.zul', find: '$win_ContractOS_find', number: '$contractNo',
    row: n => `K0${n}|${day(n)}|WK0${n}|DOC-K${+n}|100|100|10|90`, file: 'ContractOutstanding', prefix: 'K' },
  { name: 'purchase requisitions', zul: 'Tcash/Monitoring/ListMonitoringReqOutstanding.zul', find: '$win_find', number: '$requNo',
    row: n => `P0${n}|${day(n)}|WP0${n}|DOC-P${+n}|50|50|10|40`, file: 'RequestitionOutstanding', prefix: 'P' },
];

for (const p of outstandingPages) {
  const f = s => p.find + ' ' + s, e = s => '$win_list_export ' + s;

  test(`${p.name}: open, refresh and paging`, async () => {
    const page = await z.signIn('u1', 'r1');
    await z.open(page, p.zul);
    assert.strictEqual(await z.visible(page, p.find), false);
    assert.strictEqual(await z.visible(page, '$win_list_export'), false);
    await z.click(page, '$refresh');
    assert.strictEqual(await z.value(page, '$ddf'), day(14));
    assert.strictEqual(await z.value(page, '$ddt'), day(0));
    const first = await z.rows(page, '$listbox');
    assert.strictEqual(first.length, 10);
    assert.strictEqual(first[0], p.row('12'));
    await page.click('.z-paging-next');
    await z.idle(page);
    assert.deepStrictEqual(await z.rows(page, '$listbox'), [p.row('02'), p.row('01')]);
  });

  test(`${p.name}: find, its messages, clear and close`, async () => {
    const page = await z.signIn('u1', 'r1');
    await z.open(page, p.zul);
    await z.click(page, '$find');
    assert.strictEqual(await z.visible(page, p.find), true);
    await z.click(page, f('$goFind'));
    assert.strictEqual(await z.message(page), 'Please input data');
    await z.fill(page, f(p.number), '   ');
    await z.click(page, f('$goFind'));
    assert.strictEqual(await z.message(page), 'Please input data');
    await z.fill(page, f(p.number), '');
    await z.fill(page, f('$dbFrom'), day(5));
    await z.click(page, f('$goFind'));
    assert.strictEqual(await z.message(page), 'Please Insert Date To');
    await z.click(page, f('$Clear'));
    assert.strictEqual(await z.value(page, f('$dbFrom')), '');
    await z.fill(page, f('$dbTo'), day(5));
    await z.click(page, f('$goFind'));
    assert.strictEqual(await z.message(page), 'Please Insert Date From');
    await z.fill(page, f('$dbFrom'), day(3));
    await z.click(page, f('$goFind'));
    assert.strictEqual(await z.message(page), "Date 'to' must be large than 'from'");
    await z.fill(page, f('$dbFrom'), day(12));
    await z.fill(page, f('$dbTo'), day(2));
    await z.click(page, f('$goFind'));
    assert.strictEqual((await z.rows(page, '$listbox')).length, 10);
    assert.strictEqual(await z.visible(page, p.find), false);
    assert.strictEqual(await z.value(page, '$ddf'), '');
    await page.click('.z-paging-next');
    await z.idle(page);
    assert.deepStrictEqual(await z.rows(page, '$listbox'), [p.row('02')]);

    await z.click(page, '$find');
    await z.fill(page, f('$woNo'), 'W' + p.prefix + '007');
    await z.click(page, f('$goFind'));
    assert.deepStrictEqual(await z.rows(page, '$listbox'), [p.row('07')]);
    await z.click(page, '$find');
    await z.fill(page, f(p.number), p.prefix + '008');
    await z.click(page, f('$Close1'));
    assert.strictEqual(await z.visible(page, p.find), false);
    await z.click(page, '$find');
    assert.strictEqual(await z.value(page, f(p.number)), '');
    await z.click(page, f('$Close1'));
    await z.click(page, '$refresh');
    assert.strictEqual(await z.value(page, '$ddf'), day(14));
    assert.strictEqual((await z.rows(page, '$listbox')).length, 10);
  });

  test(`${p.name}: print checks PRINT and the dates, and downloads the range`, async () => {
    const refused = await z.signIn('u2', 'r2');
    await z.open(refused, p.zul);
    await z.click(refused, '$print');
    await z.click(refused, e('$export'));
    assert.match(await z.message(refused), /PRINT/);

    const page = await z.signIn('u1', 'r1');
    await z.open(page, p.zul);
    await z.click(page, '$print');
    assert.strictEqual(await z.visible(page, '$win_list_export'), true);
    await z.click(page, e('$export'));
    assert.strictEqual(await z.message(page), 'Please input data');
    await z.fill(page, e('$dbFrom'), day(3));
    await z.fill(page, e('$dbTo'), day(5));
    await z.click(page, e('$export'));
    assert.strictEqual(await z.message(page), "Date 'to' must be large than 'from'");
    await z.fill(page, e('$dbFrom'), day(5));
    await z.fill(page, e('$dbTo'), day(3));
    const file = await z.download(page, e('$export'));
    assert.strictEqual(file.name, `${p.file}${day(5)}_${day(3)}.xls`);
    assert.ok(has(file, p.prefix + '005') && has(file, p.prefix + '003') && !has(file, p.prefix + '006'));
    // a directory stands where the file goes: the error is shown and no file is offered
    const dir = /download_directory=(.*)/.exec(fs.readFileSync(`${__dirname}/../../main/resources/paradise.properties`, 'latin1'))[1];
    const blocked = `${dir}${p.file}${day(6)}_${day(4)}.xls`, downloads = [];
    fs.mkdirSync(blocked, { recursive: true });
    page.on('download', d => downloads.push(d));
    await z.fill(page, e('$dbFrom'), day(6));
    await z.fill(page, e('$dbTo'), day(4));
    await z.click(page, e('$export'));
    fs.rmdirSync(blocked);
    assert.match(await z.message(page), /^Export failed: /);
    assert.deepStrictEqual(downloads, []);
    await z.click(page, e('$tutup'));
    assert.strictEqual(await z.visible(page, '$win_list_export'), false);
  });
}

test('purchase requisitions: nothing for a responsibility the user does not hold', async () => {
  const page = await z.signIn('u1', 'r2');
  await z.open(page, outstandingPages[1].zul);
  await z.click(page, '$refresh');
  assert.deepStrictEqual(await z.rows(page, '$listbox'), []);
});

const sn = 'Tcash/Monitoring/ListMonitoringSn.zul', lov = '@window[title="Block From"] ';
const snRow = (n, s) => `${+n}|BN-${+n}|BDL-01|Starter bundle|SN0${n}|SIM-01|SIM card|ICC0${n}${s}|${s === 'A' ? 'ACTIVE' : 'SOLD'}`;

async function pickItem(page, button, text) {
  await z.click(page, button);
  await z.fill(page, lov + '$search', text);
  await z.click(page, lov + '$btnSearch');
  await page.click('.z-window-modal .z-listitem');
  await z.idle(page);
}

test('serial numbers: refresh, find with the item look-up, paging and close', async () => {
  const page = await z.signIn('u1', 'r1');
  await z.open(page, sn);
  assert.strictEqual(await z.visible(page, '$win_find'), false);
  await z.click(page, '$refresh');
  assert.strictEqual((await z.rows(page, '$listbox')).length, 10);

  const f = s => '$win_find ' + s;
  await z.click(page, '$find');
  await z.click(page, f('$goFind'));
  assert.strictEqual(await z.message(page), 'Please input item');
  await z.click(page, f('$btnItemBndlng'));
  const items = await z.rows(page, lov + '$listbox');
  assert.deepStrictEqual([items.length, items[0]], [10, '1|1|BDL-01|Starter bundle']);
  assert.strictEqual(await page.evaluate(s => zk.Widget.$(jq(s)[0]).listhead.getChildAt(1).isVisible(), lov + '$listbox'), false);
  await page.click('.z-window-modal .z-paging-next');
  await z.idle(page);
  assert.strictEqual((await z.rows(page, lov + '$listbox')).length, 5);
  await z.fill(page, lov + '$search', 'starter');
  await z.click(page, lov + '$btnSearch');
  await page.click('.z-window-modal .z-listitem');
  await z.idle(page);
  assert.strictEqual(await page.$('.z-window-modal'), null);
  assert.deepStrictEqual([await z.value(page, f('$itemID')), await z.value(page, f('$ItemCode')), await z.value(page, f('$ItemBndlng'))],
    ['1', 'BDL-01', 'Starter bundle']);

  await z.click(page, f('$goFind'));
  assert.strictEqual(await z.message(page), 'Please input SN');
  await z.fill(page, f('$To'), 'SN006');
  await z.click(page, f('$goFind'));
  assert.strictEqual(await z.message(page), 'Please input SN from');
  await z.fill(page, f('$From'), 'SN001');
  await z.click(page, f('$goFind'));
  assert.strictEqual(await z.visible(page, '$win_find'), false);
  assert.strictEqual((await z.rows(page, '$listbox')).length, 10);
  await page.click('.z-paging-next');
  await z.idle(page);
  assert.deepStrictEqual(await z.rows(page, '$listbox'), [snRow('06', 'A'), snRow('06', 'B')]);

  await z.click(page, '$find');
  await pickItem(page, f('$btnItemBndlng'), 'starter');
  await z.fill(page, f('$From'), 'SN002');
  await z.click(page, f('$goFind'));
  assert.deepStrictEqual(await z.rows(page, '$listbox'), [snRow('02', 'A'), snRow('02', 'B')]);
  await z.click(page, '$find');
  await z.fill(page, f('$From'), 'SN009');
  await z.click(page, f('$Close1'));
  assert.strictEqual(await z.visible(page, '$win_find'), false);
});

test('serial numbers: print with its look-up, messages, "Invalid SN" and the download', async () => {
  const page = await z.signIn('u1', 'r1');
  await z.open(page, sn);
  const e = s => '$win_list_export ' + s;
  await z.click(page, '$print');
  await z.click(page, e('$export'));
  assert.strictEqual(await z.message(page), 'Please input item');
  await pickItem(page, e('$btnItem'), 'starter');
  assert.strictEqual(await z.value(page, e('$ItemCode')), 'BDL-01');
  await z.click(page, e('$export'));
  assert.strictEqual(await z.message(page), 'Please input SN');
  await z.fill(page, e('$To'), 'SN003');
  await z.click(page, e('$export'));
  assert.strictEqual(await z.message(page), "Please input SN 'from'");
  await z.fill(page, e('$From'), '../../etc/x');
  await z.click(page, e('$export'));
  assert.strictEqual(await z.message(page), 'Invalid SN');
  await z.fill(page, e('$From'), 'SN001');
  const file = await z.download(page, e('$export'));
  assert.strictEqual(file.name, 'SN Tcash_SN001_SN003.xls');
  assert.ok(has(file, 'ICC003B') && !has(file, 'ICC004A'));

  await z.click(page, e('$tutup'));
  assert.strictEqual(await z.visible(page, '$win_list_export'), false);
  await z.click(page, '$print');
  await pickItem(page, e('$btnItem'), 'voucher');
  await z.fill(page, e('$From'), 'SNBIG');
  const big = await z.download(page, e('$export'));
  assert.ok(has(big, 'Sheet -1') && has(big, 'Sheet -2'));
});
